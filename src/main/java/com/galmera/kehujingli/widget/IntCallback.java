package com.galmera.kehujingli.widget;

/** Callback that receives a single int value. */
public abstract interface IntCallback
{
  /**
   * Single abstract method, so a lambda or method reference can implement it.
   */
  public abstract void onResult(int value);
}

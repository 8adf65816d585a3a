/*
 * Holds seven string attributes behind plain getters and setters that store values unchecked;
 * unlike VasOfferInfo it does not implement Serializable.
 */
package com.galmera.kehujingli.model;

public class Virtual
{
  private String PhoneNumber;
  private String VirtualClass;
  private String VirtualCornet;
  private String VirtualName;
  private String VirtualNumber;
  private String VirtualWay;
  /**
   * This is the only field starting in lowercase; tools that read accessors see phoneNumber and
   * time, while tools that read fields see PhoneNumber and time.
   */
  private String time;
  
  public String getPhoneNumber()
  {
    return this.PhoneNumber;
  }
  
  public String getTime()
  {
    return this.time;
  }
  
  public String getVirtualClass()
  {
    return this.VirtualClass;
  }
  
  public String getVirtualCornet()
  {
    return this.VirtualCornet;
  }
  
  public String getVirtualName()
  {
    return this.VirtualName;
  }
  
  public String getVirtualNumber()
  {
    return this.VirtualNumber;
  }
  
  public String getVirtualWay()
  {
    return this.VirtualWay;
  }
  
  /**
   * All fields start as null, and each setter keeps whatever string arrives, including an empty
   * one.
   */
  public void setPhoneNumber(String phoneNumber)
  {
    this.PhoneNumber = phoneNumber;
  }
  
  public void setTime(String time)
  {
    this.time = time;
  }
  
  public void setVirtualClass(String virtualClass)
  {
    this.VirtualClass = virtualClass;
  }
  
  public void setVirtualCornet(String virtualCornet)
  {
    this.VirtualCornet = virtualCornet;
  }
  
  public void setVirtualName(String virtualName)
  {
    this.VirtualName = virtualName;
  }
  
  public void setVirtualNumber(String virtualNumber)
  {
    this.VirtualNumber = virtualNumber;
  }
  
  public void setVirtualWay(String virtualWay)
  {
    this.VirtualWay = virtualWay;
  }
}

/*
 * Pairs an int status with an optional VersionInfo configuration in one serializable response
 * object.
 */
package com.galmera.kehujingli.model;

import java.io.Serializable;

public class VersionInfoResp
  implements Serializable
{
  private static final long serialVersionUID = -7617017437769036100L;
  private VersionInfo phoneUpdateCfg;
  /**
   * Defaults to 0 when never set, so an unset status reads the same as an explicit 0.
   */
  private int status;
  
  public VersionInfo getPhoneUpdateCfg()
  {
    return this.phoneUpdateCfg;
  }
  
  public int getStatus()
  {
    return this.status;
  }
  
  public void setPhoneUpdateCfg(VersionInfo phoneUpdateCfg)
  {
    this.phoneUpdateCfg = phoneUpdateCfg;
  }
  
  public void setStatus(int status)
  {
    this.status = status;
  }
}

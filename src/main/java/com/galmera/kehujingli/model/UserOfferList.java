/*
 * Adds one list of VasOfferInfo records to whatever AppMessage carries.
 */
package com.galmera.kehujingli.model;

import java.util.List;

public class UserOfferList extends AppMessage
{
  private static final long serialVersionUID = 3027359206748901836L;
  /**
   * The setter keeps the caller's list instance.
   */
  private List<VasOfferInfo> offerInfoList;
  
  /**
   * The return type is raw, so callers get Object elements and must cast them; it stays null until
   * set.
   */
  public List getOfferInfoList()
  {
    return this.offerInfoList;
  }
  
  public void setOfferInfoList(List offerInfoList)
  {
    this.offerInfoList = offerInfoList;
  }
}

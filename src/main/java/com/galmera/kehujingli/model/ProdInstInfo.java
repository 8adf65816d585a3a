/*
 * Holds five string attributes of one product instance behind plain getters and setters, with no
 * checks, so any value, null or empty included, is stored and returned unchanged.
 */
package com.galmera.kehujingli.model;

public class ProdInstInfo
{
  /**
   * Every field stays null until its setter runs, and this class, unlike VasOfferInfo, does not
   * implement Serializable.
   */
  private String OperType;
  private String ProdId;
  private String ProdName;
  private String ProdType;
  private String State;
  
  public String getOperType()
  {
    return this.OperType;
  }
  
  public String getProdId()
  {
    return this.ProdId;
  }
  
  public String getProdName()
  {
    return this.ProdName;
  }
  
  public String getProdType()
  {
    return this.ProdType;
  }
  
  public String getState()
  {
    return this.State;
  }
  
  public void setOperType(String operType)
  {
    this.OperType = operType;
  }
  
  public void setProdId(String prodId)
  {
    this.ProdId = prodId;
  }
  
  public void setProdName(String prodName)
  {
    this.ProdName = prodName;
  }
  
  public void setProdType(String prodType)
  {
    this.ProdType = prodType;
  }
  
  public void setState(String state)
  {
    this.State = state;
  }
}

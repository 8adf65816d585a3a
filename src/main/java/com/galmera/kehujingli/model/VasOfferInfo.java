/*
 * Holds one offer record as ten string attributes plus two nested lists, each behind a plain
 * getter and setter. Nothing is parsed or checked: dates and price stay strings, and the setters
 * keep the list references they are given.
 */
package com.galmera.kehujingli.model;

import java.io.Serializable;
import java.util.List;

public class VasOfferInfo
  implements Serializable
{
  /**
   * This fixed value keeps serialized instances readable after the class is edited; changing it
   * makes objects written earlier fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = -2603406119307353126L;
  /**
   * This list has no fixed element type, and serializing the object fails at runtime if either
   * list holds an element that is not serializable.
   */
  private List AttrInfo;
  private String BillId;
  private String BillingType;
  private String EffectiveDate;
  private String EffectiveType;
  private String ExpireDate;
  private String OfferId;
  private String OfferName;
  private String OfferType;
  private String OperType;
  private String Price;
  /**
   * This field shares its name with the ProdInstInfo class in this package; Java keeps field and
   * type names apart, and nothing here requires its elements to be ProdInstInfo objects.
   */
  private List ProdInstInfo;
  
  public List getAttrInfo()
  {
    return this.AttrInfo;
  }
  
  public String getBillId()
  {
    return this.BillId;
  }
  
  public String getBillingType()
  {
    return this.BillingType;
  }
  
  public String getEffectiveDate()
  {
    return this.EffectiveDate;
  }
  
  public String getEffectiveType()
  {
    return this.EffectiveType;
  }
  
  public String getExpireDate()
  {
    return this.ExpireDate;
  }
  
  public String getOfferId()
  {
    return this.OfferId;
  }
  
  public String getOfferName()
  {
    return this.OfferName;
  }
  
  public String getOfferType()
  {
    return this.OfferType;
  }
  
  public String getOperType()
  {
    return this.OperType;
  }
  
  public String getPrice()
  {
    return this.Price;
  }
  
  public List getProdInstInfo()
  {
    return this.ProdInstInfo;
  }
  
  public void setAttrInfo(List attrInfo)
  {
    this.AttrInfo = attrInfo;
  }
  
  public void setBillId(String billId)
  {
    this.BillId = billId;
  }
  
  public void setBillingType(String billingType)
  {
    this.BillingType = billingType;
  }
  
  public void setEffectiveDate(String effectiveDate)
  {
    this.EffectiveDate = effectiveDate;
  }
  
  public void setEffectiveType(String effectiveType)
  {
    this.EffectiveType = effectiveType;
  }
  
  public void setExpireDate(String expireDate)
  {
    this.ExpireDate = expireDate;
  }
  
  public void setOfferId(String offerId)
  {
    this.OfferId = offerId;
  }
  
  public void setOfferName(String offerName)
  {
    this.OfferName = offerName;
  }
  
  public void setOfferType(String offerType)
  {
    this.OfferType = offerType;
  }
  
  public void setOperType(String operType)
  {
    this.OperType = operType;
  }
  
  public void setPrice(String price)
  {
    this.Price = price;
  }
  
  public void setProdInstInfo(List prodInstInfo)
  {
    this.ProdInstInfo = prodInstInfo;
  }
}

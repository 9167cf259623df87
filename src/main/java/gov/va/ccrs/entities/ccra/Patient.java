/*
 * Holds the patient fields of one referral as text and one date, with a link back to the referral;
 * getters and setters only read and replace fields.
 */
package gov.va.ccrs.entities.ccra;

import java.util.Date;

/**
 * The patient of a referral.
 */
public class Patient {

  /**
   * TypeAdaptersTest fills this from the JSON key ICN and expects null when that value is JSON
   * null.
   */
  private String icn;
  private String lastName;
  private String firstName;
  private String gender;
  private String ssn;
  /**
   * Filled from the JSON key DOB; null when that key is absent or null.
   */
  private Date dateOfBirth;
  /**
   * TypeAdaptersTest expects the same Referral object that holds this patient, so the two point at
   * each other.
   */
  private Referral referral;

  public String getIcn() {
    return icn;
  }

  public void setIcn(String icn) {
    this.icn = icn;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getGender() {
    return gender;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getSsn() {
    return ssn;
  }

  public void setSsn(String ssn) {
    this.ssn = ssn;
  }

  public Date getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  public Referral getReferral() {
    return referral;
  }

  public void setReferral(Referral referral) {
    this.referral = referral;
  }
}

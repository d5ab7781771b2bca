/*
 * Mutable bean of basic vehicle facts: id, brand, model, license plate, horse power and a
 * validated flag, each with a plain getter and setter. Unlike the AutoValue models beside it,
 * nothing is required, and every field except validated may be null. equals, hashCode and toString
 * are written out by hand over all six fields and handle nulls throughout.
 */
package com.melvatia.android.withframework.models;

public class VehicleDetails {
  private Integer id;
  private String brand;
  private String model;
  private String licensePlate;
  private Integer horsePower;
  private boolean validated;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getLicensePlate() {
    return licensePlate;
  }

  public void setLicensePlate(String licensePlate) {
    this.licensePlate = licensePlate;
  }

  public Integer getHorsePower() {
    return horsePower;
  }

  public void setHorsePower(Integer horsePower) {
    this.horsePower = horsePower;
  }

  public boolean isValidated() {
    return validated;
  }

  public void setValidated(boolean validated) {
    this.validated = validated;
  }

  /**
   * Comparing getClass() means an instance of a subclass never equals a plain VehicleDetails. Two
   * null values count as equal, while null against non-null does not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    VehicleDetails that = (VehicleDetails) o;
    if (validated != that.validated) return false;
    if (id != null ? !id.equals(that.id) : that.id != null) return false;
    if (brand != null ? !brand.equals(that.brand) : that.brand != null) return false;
    if (model != null ? !model.equals(that.model) : that.model != null) return false;
    if (licensePlate != null ? !licensePlate.equals(that.licensePlate) : that.licensePlate != null)
      return false;
    return horsePower != null ? horsePower.equals(that.horsePower) : that.horsePower == null;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31, counting null as 0. For example,
    // five null fields with validated true give 0 after each of five steps, then 31*0+1 = 1.
    // Because setters change the hash, an instance must not be mutated while it sits in a
    // hash-based collection.
    int result = id != null ? id.hashCode() : 0;
    result = 31 * result + (brand != null ? brand.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (licensePlate != null ? licensePlate.hashCode() : 0);
    result = 31 * result + (horsePower != null ? horsePower.hashCode() : 0);
    result = 31 * result + (validated ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Null strings print as 'null' inside the quotes, the same as the literal text null would.
    return "VehicleDetails{" +
        "id=" + id +
        ", brand='" + brand + '\'' +
        ", model='" + model + '\'' +
        ", licensePlate='" + licensePlate + '\'' +
        ", horsePower=" + horsePower +
        ", validated=" + validated +
        '}';
  }
}

/*
 * Immutable int id for IdCheckUseCase.Params, equal to any Params whose getId returns the same
 * number.
 */
package com.melvatia.android.withframework.usecases;

final class PushIdParamsImpl extends IdCheckUseCase.Params {

  private final int pushId;

  PushIdParamsImpl(int pushId) {
    this.pushId = pushId;
  }

  @Override
  public int getId() {
    return pushId;
  }

  @Override
  public String toString() {
    return "Params{"
        + "pushId=" + pushId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through getId, so an instance of another Params subclass with the same
    // id also counts as equal.
    if (o instanceof IdCheckUseCase.Params) {
      IdCheckUseCase.Params that = (IdCheckUseCase.Params) o;
      return (this.pushId == that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a pushId of 7, the hash is 1000003 XOR 7, which is 1000004.
    int h = 1;
    h *= 1000003;
    h ^= this.pushId;
    return h;
  }
}

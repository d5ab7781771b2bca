/*
 * Immutable parameter value for UpdateDeviceUseCase that carries one required Boolean flag,
 * exposed through getActivateDevice, with equality and hashing based only on that flag.
 */
package com.melvatia.android.withframework.usecases;

final class ActivateDeviceParams extends UpdateDeviceUseCase.UpdateDeviceParams {

    private final Boolean activateDevice;

    ActivateDeviceParams(Boolean activateDevice) {

        // Rejecting null here lets equals and hashCode dereference the field without further
        // checks.
        if (activateDevice == null) {
            throw new NullPointerException("Null activateDevice");
        }
        this.activateDevice = activateDevice;
    }

    @Override
    Boolean getActivateDevice() {
        return this.activateDevice;
    }

    @Override
    public String toString() {
        return "Params{"
               + "activateDevice=" + activateDevice
               + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        if (o instanceof UpdateDeviceUseCase.UpdateDeviceParams) {
            UpdateDeviceUseCase.UpdateDeviceParams that = (UpdateDeviceUseCase.UpdateDeviceParams) o;
            return (this.activateDevice.equals(that.getActivateDevice()));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Seed 1000003 XOR the Boolean hash: true (hash 1231) gives 1001100, false (hash 1237)
        // gives 1001110.
        int h = 1000003;
        h ^= this.activateDevice.hashCode();
        return h;
    }
}

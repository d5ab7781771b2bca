// Stand-in for Fabric (io.fabric.sdk.android, not served here): the base type of the kits passed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}

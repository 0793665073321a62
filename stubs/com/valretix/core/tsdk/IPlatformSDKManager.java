// Stand-in for the Valretix ad SDK's type of the SDK manager that a plug-in hands to the host.
package com.valretix.core.tsdk;

public interface IPlatformSDKManager {
}

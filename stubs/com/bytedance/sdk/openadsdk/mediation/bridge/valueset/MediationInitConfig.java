// Stand-in for the GroMore mediation SDK's adapter init config (the stand-in adapters need none).
package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

public final class MediationInitConfig {
}

/*
 * Drives both native adapters the way the mediation SDK would, under Robolectric. One slot asking
 * for two ads is built once and handed to a GDT adapter and a Kuaishou adapter. Each adapter is
 * wired to a loader whose callback prints every returned ad's title, description and express flag,
 * or the failure code and text. Results come back through the main looper, so the test drains it
 * at the end; without that step nothing may be printed.
 */
package app.mediation.adapter;

import adapter.kuaishou.nativead.KsNativeAdAdapter;
import android.content.Context;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the mediation SDK's part for the two native adapters: creates each, asks it to load two ads
 * against the GDT / Kuaishou stand-in, and prints the native ads it hands back.
 * Run: mvn -B -o test -Pexample -Dtest=AdapterExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

    @Test
    public void loadAndPrint() {
        Context context = RuntimeEnvironment.getApplication();
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.adnId = "1001";
        slot.adCount = 2;
        // The GDT adapter gets its loader at construction, while the Kuaishou adapter takes it as
        // the third argument of load; both share the same slot.
        new GdtNativeAdapter(new GdtNativeLoader("1001", printer("GDT"))).load(context, slot);
        new KsNativeAdAdapter().load(context, slot, new KsNativeLoader("1001", printer("Kuaishou")));
        // Runs every task queued on Robolectric's paused main looper, so callbacks posted to the
        // main thread run before the test returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MediationAdLoaderImpl.Callback printer(String network) {
        return new MediationAdLoaderImpl.Callback() {
            @Override
            public void onAdLoaded(List<Bridge> ads) {
                for (Bridge ad : ads) {
                    ValueSet values = ad.values();
                    System.out.println(network + " native ad: title=" + values.objectValue(8045, String.class)
                            + " description=" + values.objectValue(8046, String.class)
                            + " express=" + values.objectValue(8033, Boolean.class));
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                System.out.println(network + " load failed: " + code + " " + message);
            }
        };
    }
}

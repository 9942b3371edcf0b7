/*
 * Bridges CallToActionListener callbacks to a managed peer through the mono runtime. Registration
 * in the static block binds the four native n_ methods from __md_methods, and the constructor
 * activates the peer. Each interface method then delegates to its n_ counterpart. The two boolean
 * methods return whatever the managed handler answers. refList keeps runtime-supplied references
 * reachable until they are cleared.
 */
package mono.com.localytics.android;

import com.localytics.android.CallToActionListener;
import com.localytics.android.Campaign;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CallToActionListenerImplementor implements IGCUserPeer, CallToActionListener {
    /**
     * Four entries, one per n_ method; the two signatures ending in Z are the JNI form of a
     * boolean return, matching the deeplink and location-permission methods.
     */
    public static final String __md_methods = "n_localyticsDidOptOut:(ZLcom/localytics/android/Campaign;)V:GetLocalyticsDidOptOut_ZLcom_localytics_android_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\nn_localyticsDidPrivacyOptOut:(ZLcom/localytics/android/Campaign;)V:GetLocalyticsDidPrivacyOptOut_ZLcom_localytics_android_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\nn_localyticsShouldDeeplink:(Ljava/lang/String;Lcom/localytics/android/Campaign;)Z:GetLocalyticsShouldDeeplink_Ljava_lang_String_Lcom_localytics_android_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\nn_localyticsShouldPromptForLocationPermissions:(Lcom/localytics/android/Campaign;)Z:GetLocalyticsShouldPromptForLocationPermissions_Lcom_localytics_android_Campaign_Handler:LocalyticsXamarin.Android.ICallToActionListenerInvoker, LocalyticsXamarin.Android\n";
    /**
     * Stays null until a reference is added, so clearing is guarded.
     */
    private ArrayList refList;

    private native void n_localyticsDidOptOut(boolean optedOut, Campaign campaign);

    private native void n_localyticsDidPrivacyOptOut(boolean optedOut, Campaign campaign);

    private native boolean n_localyticsShouldDeeplink(String url, Campaign campaign);

    private native boolean n_localyticsShouldPromptForLocationPermissions(Campaign campaign);

    static {
        mono.android.Runtime.register("LocalyticsXamarin.Android.ICallToActionListenerImplementor, LocalyticsXamarin.Android", CallToActionListenerImplementor.class, __md_methods);
    }

    public CallToActionListenerImplementor() {
        // Every instance activates its managed peer, an instance of a subclass too.
        TypeManager.Activate("LocalyticsXamarin.Android.ICallToActionListenerImplementor, LocalyticsXamarin.Android", "", this, new Object[0]);
    }

    @Override // com.localytics.android.CallToActionListener
    public void localyticsDidOptOut(boolean optedOut, Campaign campaign) {
        n_localyticsDidOptOut(optedOut, campaign);
    }

    @Override // com.localytics.android.CallToActionListener
    public void localyticsDidPrivacyOptOut(boolean optedOut, Campaign campaign) {
        n_localyticsDidPrivacyOptOut(optedOut, campaign);
    }

    /**
     * The Java caller's deeplink decision is exactly the boolean the managed handler returns;
     * nothing is defaulted or checked on this side.
     */
    @Override // com.localytics.android.CallToActionListener
    public boolean localyticsShouldDeeplink(String url, Campaign campaign) {
        return n_localyticsShouldDeeplink(url, campaign);
    }

    /**
     * As with deeplinking, the permission-prompt answer comes straight from the managed side.
     */
    @Override // com.localytics.android.CallToActionListener
    public boolean localyticsShouldPromptForLocationPermissions(Campaign campaign) {
        return n_localyticsShouldPromptForLocationPermissions(campaign);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object reference) {
        // The list is created on first use; each call appends, so the same reference added twice
        // is held twice.
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(reference);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        // Does nothing when no reference was ever added; otherwise it empties the list but keeps
        // it allocated.
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}

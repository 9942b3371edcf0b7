/*
 * Forwards each AnalyticsListener callback from Java to a managed peer through the mono runtime.
 * The static block registers the class with its __md_methods table, which binds the private native
 * n_ methods. The constructor then activates the managed peer, and each interface method calls its
 * n_ counterpart with the same arguments. refList holds Java objects handed over by the runtime so
 * they stay reachable until cleared.
 */
package mono.com.localytics.android;

import com.localytics.android.AnalyticsListener;

import java.util.ArrayList;
import java.util.Map;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AnalyticsListenerImplementor implements IGCUserPeer, AnalyticsListener {
    /**
     * Newline-separated entries, each naming a native method, its JNI signature, and the managed
     * handler and type behind it; the register call reads this table, so every n_ method needs a
     * matching entry.
     */
    public static final String __md_methods = "n_localyticsDidTagEvent:(Ljava/lang/String;Ljava/util/Map;J)V:GetDidTagEvent_Ljava_lang_String_Ljava_util_Map_JHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\nn_localyticsSessionDidOpen:(ZZZ)V:GetSessionDidOpen_ZZZHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\nn_localyticsSessionWillClose:()V:GetSessionWillCloseHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\nn_localyticsSessionWillOpen:(ZZZ)V:GetSessionWillOpen_ZZZHandler:LocalyticsXamarin.Android.IAnalyticsListenerInvoker, LocalyticsXamarin.Android\n";
    /**
     * Null until the first monodroidAddReference call; entries are held only to keep them
     * reachable.
     */
    private ArrayList refList;

    private native void n_localyticsDidTagEvent(String eventName, Map attributes, long value);

    private native void n_localyticsSessionDidOpen(boolean isFirst, boolean isUpgrade, boolean isResume);

    private native void n_localyticsSessionWillClose();

    private native void n_localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume);

    static {
        mono.android.Runtime.register("LocalyticsXamarin.Android.IAnalyticsListenerImplementor, LocalyticsXamarin.Android", AnalyticsListenerImplementor.class, __md_methods);
    }

    public AnalyticsListenerImplementor() {
        // Every instance activates its managed peer, an instance of a subclass too.
        TypeManager.Activate("LocalyticsXamarin.Android.IAnalyticsListenerImplementor, LocalyticsXamarin.Android", "", this, new Object[0]);
    }

    /**
     * Arguments pass through unchanged, including the attributes map as received and the long
     * value.
     */
    @Override // com.localytics.android.AnalyticsListener
    public void localyticsDidTagEvent(String eventName, Map attributes, long value) {
        n_localyticsDidTagEvent(eventName, attributes, value);
    }

    @Override // com.localytics.android.AnalyticsListener
    public void localyticsSessionDidOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
        n_localyticsSessionDidOpen(isFirst, isUpgrade, isResume);
    }

    @Override // com.localytics.android.AnalyticsListener
    public void localyticsSessionWillClose() {
        n_localyticsSessionWillClose();
    }

    @Override // com.localytics.android.AnalyticsListener
    public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {
        n_localyticsSessionWillOpen(isFirst, isUpgrade, isResume);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object reference) {
        // Created lazily, so an instance that never receives a reference allocates no list.
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(reference);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        // Clearing keeps the list object for reuse; the null check covers an instance that never
        // received a reference.
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}

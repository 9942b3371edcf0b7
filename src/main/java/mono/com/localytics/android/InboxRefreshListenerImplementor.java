/*
 * Passes inbox refresh results from Java to a managed peer through the mono runtime. Registration
 * in the static block binds the single native method, and construction activates the peer. The one
 * callback hands over the campaign list, while refList keeps runtime-supplied references
 * reachable.
 */
package mono.com.localytics.android;

import com.localytics.android.InboxRefreshListener;

import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class InboxRefreshListenerImplementor implements IGCUserPeer, InboxRefreshListener {
    /**
     * One entry, whose signature takes a java.util.List and returns void, matching
     * n_localyticsRefreshedInboxCampaigns.
     */
    public static final String __md_methods = "n_localyticsRefreshedInboxCampaigns:(Ljava/util/List;)V:GetLocalyticsRefreshedInboxCampaigns_Ljava_util_List_Handler:LocalyticsXamarin.Android.IInboxRefreshListenerInvoker, LocalyticsXamarin.Android\n";
    private ArrayList refList;

    private native void n_localyticsRefreshedInboxCampaigns(List campaigns);

    static {
        mono.android.Runtime.register("LocalyticsXamarin.Android.IInboxRefreshListenerImplementor, LocalyticsXamarin.Android", InboxRefreshListenerImplementor.class, __md_methods);
    }

    public InboxRefreshListenerImplementor() {
        // Every instance activates its managed peer, an instance of a subclass too.
        TypeManager.Activate("LocalyticsXamarin.Android.IInboxRefreshListenerImplementor, LocalyticsXamarin.Android", "", this, new Object[0]);
    }

    /**
     * The raw List reference is passed on exactly as received, with no null or type check here.
     */
    @Override // com.localytics.android.InboxRefreshListener
    public void localyticsRefreshedInboxCampaigns(List campaigns) {
        n_localyticsRefreshedInboxCampaigns(campaigns);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object reference) {
        // Created on the first add; a null list means nothing is held.
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(reference);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        // Empties the list without discarding it, and is a no-op before the first add.
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}

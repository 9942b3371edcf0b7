/*
 * Relays the InboxListAdapter listener's single no-argument callback to a managed peer via the
 * mono runtime. The static block binds the one native method, the constructor activates the peer,
 * and refList holds runtime references until cleared.
 */
package mono.com.localytics.android;

import com.localytics.android.InboxListAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class InboxListAdapter_ListenerImplementor implements IGCUserPeer, InboxListAdapter.Listener {
    /**
     * A single entry, for the only native method this class declares.
     */
    public static final String __md_methods = "n_didFinishLoadingCampaigns:()V:GetDidFinishLoadingCampaignsHandler:LocalyticsXamarin.Android.InboxListAdapter/IListenerInvoker, LocalyticsXamarin.Android\n";
    private ArrayList refList;

    private native void n_didFinishLoadingCampaigns();

    static {
        mono.android.Runtime.register("LocalyticsXamarin.Android.InboxListAdapter+IListenerImplementor, LocalyticsXamarin.Android", InboxListAdapter_ListenerImplementor.class, __md_methods);
    }

    public InboxListAdapter_ListenerImplementor() {
        // Every instance activates its managed peer, an instance of a subclass too.
        TypeManager.Activate("LocalyticsXamarin.Android.InboxListAdapter+IListenerImplementor, LocalyticsXamarin.Android", "", this, new Object[0]);
    }

    /**
     * Carries no data; the managed side learns only that loading finished.
     */
    @Override // com.localytics.android.InboxListAdapter.Listener
    public void didFinishLoadingCampaigns() {
        n_didFinishLoadingCampaigns();
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object reference) {
        // Lazily created, so an instance that never receives a reference has no list.
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(reference);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        // Guarded because the list may never have been created.
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}

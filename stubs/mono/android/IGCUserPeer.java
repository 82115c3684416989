package mono.android;

// Stand-in for the Xamarin.Android runtime's GC bridge interface, which each Java peer implements.
public interface IGCUserPeer {
    void monodroidAddReference(Object object);

    void monodroidClearReferences();
}

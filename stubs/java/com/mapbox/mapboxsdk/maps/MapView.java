/* Stand-in for the Mapbox Maps SDK's MapView (the served Maps SDK has no such listener): its tile failure listener. */
package com.mapbox.mapboxsdk.maps;

public class MapView {
    public interface OnDidFailLoadingTileListener {
        void onDidFailLoadingTile(String errorMessage);
    }
}

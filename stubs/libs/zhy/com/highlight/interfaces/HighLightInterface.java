// Stand-in for HighLight (not served by any registry): the overlay's tap and first-layout callbacks.
package zhy.com.highlight.interfaces;

public interface HighLightInterface {

    interface OnClickCallback {
        void onClick();
    }

    interface OnLayoutCallback {
        void onLayouted();
    }
}

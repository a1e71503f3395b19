package mediation;

import android.view.View;

/**
 * Stand-in for Google Mobile Ads mediation: an adapter's loaded ad, as a view.
 */
public interface ViewProvider {
    View getView();
}

/*
 * Click listener that calls the zone view's a with its i, f and g fields, the other field triple
 * beside the e, b and c one that DispatchingClickListener uses.
 */
package app.sydania;

import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class InformationZoneClickListener implements View.OnClickListener {
    public final InformationZoneView informationZoneView;

    public InformationZoneClickListener(InformationZoneView informationZoneView) {
        this.informationZoneView = informationZoneView;
    }

    @Override
    public final void onClick(View view) {
        InformationZoneView informationZoneView = this.informationZoneView;
        informationZoneView.a(informationZoneView.i, informationZoneView.f, informationZoneView.g);
    }
}

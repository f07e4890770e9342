/*
 * Renders an ActionSectionModel as a list row with a title, body text, two button labels and an
 * optional icon. The constructor inflates the section layout into the parent, the matching view
 * binding class fills the view fields, and bind copies the model's values into those views each
 * time the row is reused.
 */
package com.dallaza.android.ui.components.viewholder.item.error;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.auto.factory.AutoFactory;

import app.core.common.main.Id;
import app.core.common.main.Layout;
import app.core.common.main.adapter.BaseViewHolder;
import app.core.common.main.items.ActionSectionModel;
import app.core.common.main.items.factory.ViewHolderFactory;
import app.core.common.main.ui.text.TextBindings;
import g.u.a.d.b;

@AutoFactory(implementing = ViewHolderFactory.class)
public class ActionSectionViewHolder extends BaseViewHolder {

    @BindView(Id.icon) public ImageView icon;

    @BindView(Id.title) public TextView title;

    @BindView(Id.text) public TextView text;

    @BindView(Id.positiveButton) public TextView positiveButton;

    @BindView(Id.negativeButton) public TextView negativeButton;

    public ActionSectionViewHolder(ViewGroup parent) {
        super(inflate(parent, Layout.section_action));
    }

    @Override public void bind(Object item) {
        // The cast throws ClassCastException if the adapter passes any other item type.
        ActionSectionModel model = (ActionSectionModel) item;

        analytics.d(b.CREATE_VIEW);

        TextBindings.setText(title, model.title);
        TextBindings.setText(text, model.text);
        TextBindings.setButtonText(positiveButton, model.positiveButton);
        TextBindings.setButtonText(negativeButton, model.negativeButton);

        // A null or zero icon resource hides the icon with GONE so it takes no space. This also
        // clears an icon that a reused row showed earlier.
        if (model.iconRes != null && model.iconRes != 0) {
            icon.setImageResource(model.iconRes);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}

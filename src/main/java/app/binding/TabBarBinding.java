/*
 * Binds a tab bar with a RelativeLayout root, a LinearLayout tab container and four tabs. Each tab
 * is a container, an icon and a label, and the settings tab also has a badge image. inflate builds
 * the layout and passes it to bind, which looks up fourteen children by id tab by tab and finishes
 * with the container. The references go to a private constructor and are never reassigned, so one
 * instance stays tied to one inflated bar. A missing child aborts binding with a
 * NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class TabBarBinding implements ViewBinding {
    private final RelativeLayout root;

    public final RelativeLayout assetTab;

    public final ImageView assetTabIcon;

    public final CalbenexTextView assetTabText;

    public final RelativeLayout attentionTab;

    public final ImageView attentionTabIcon;

    public final CalbenexTextView attentionTabText;

    public final RelativeLayout searchTab;

    public final ImageView searchTabIcon;

    public final CalbenexTextView searchTabText;

    public final RelativeLayout settingTab;

    /**
     * Only the settings tab has a badge field; the other three tabs expose just their container,
     * icon and label.
     */
    public final ImageView settingTabBadge;

    public final ImageView settingTabIcon;

    public final CalbenexTextView settingTabText;

    /**
     * Found by id like the tabs; bind checks only that it exists, not that it is the parent of the
     * tabs.
     */
    public final LinearLayout tabContainer;

    /**
     * Private; bind is the only caller and has already checked each argument for null, so the
     * constructor just stores them.
     */
    private TabBarBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout assetTab,
            @NonNull ImageView assetTabIcon, @NonNull CalbenexTextView assetTabText,
            @NonNull RelativeLayout attentionTab, @NonNull ImageView attentionTabIcon,
            @NonNull CalbenexTextView attentionTabText, @NonNull RelativeLayout searchTab,
            @NonNull ImageView searchTabIcon, @NonNull CalbenexTextView searchTabText,
            @NonNull RelativeLayout settingTab, @NonNull ImageView settingTabBadge,
            @NonNull ImageView settingTabIcon, @NonNull CalbenexTextView settingTabText,
            @NonNull LinearLayout tabContainer) {
        this.root = root;
        this.assetTab = assetTab;
        this.assetTabIcon = assetTabIcon;
        this.assetTabText = assetTabText;
        this.attentionTab = attentionTab;
        this.attentionTabIcon = attentionTabIcon;
        this.attentionTabText = attentionTabText;
        this.searchTab = searchTab;
        this.searchTabIcon = searchTabIcon;
        this.searchTabText = searchTabText;
        this.settingTab = settingTab;
        this.settingTabBadge = settingTabBadge;
        this.settingTabIcon = settingTabIcon;
        this.settingTabText = settingTabText;
        this.tabContainer = tabContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Requires a non-null parent when attachToParent is true; with a null parent the root is
     * inflated without parent-derived layout params.
     */
    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the tab bar's own root rather than parent, so
        // bind always receives the RelativeLayout it casts; attaching is done by the explicit
        // addView.
        View root = inflater.inflate(R.layout.v3_tabbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            // Each lookup overwrites id before searching, so if assetTab is missing the message
            // names assetTab and no later ids are checked.
            id = com.calbenex.trackunitgo.R.id.assetTab;
            RelativeLayout assetTab = ViewBindings.findChildViewById(rootView, id);
            if (assetTab == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTabIcon;
            ImageView assetTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (assetTabIcon == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.assetTabText;
            CalbenexTextView assetTabText = ViewBindings.findChildViewById(rootView, id);
            if (assetTabText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.attentionTab;
            RelativeLayout attentionTab = ViewBindings.findChildViewById(rootView, id);
            if (attentionTab == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.attentionTabIcon;
            ImageView attentionTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (attentionTabIcon == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.attentionTabText;
            CalbenexTextView attentionTabText = ViewBindings.findChildViewById(rootView, id);
            if (attentionTabText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.searchTab;
            RelativeLayout searchTab = ViewBindings.findChildViewById(rootView, id);
            if (searchTab == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.searchTabIcon;
            ImageView searchTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchTabIcon == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.searchTabText;
            CalbenexTextView searchTabText = ViewBindings.findChildViewById(rootView, id);
            if (searchTabText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.settingTab;
            RelativeLayout settingTab = ViewBindings.findChildViewById(rootView, id);
            if (settingTab == null) {
                break missingId;
            }

            // The badge is checked for presence only; a badge view that exists but is invisible or
            // gone still satisfies the lookup, because visibility does not affect finding views by
            // id.
            id = com.calbenex.trackunitgo.R.id.settingTabBadge;
            ImageView settingTabBadge = ViewBindings.findChildViewById(rootView, id);
            if (settingTabBadge == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.settingTabIcon;
            ImageView settingTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingTabIcon == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.settingTabText;
            CalbenexTextView settingTabText = ViewBindings.findChildViewById(rootView, id);
            if (settingTabText == null) {
                break missingId;
            }

            id = com.calbenex.trackunitgo.R.id.tabContainer;
            LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            // The root cast comes last, after all fourteen children are found, so a root of the
            // wrong type throws ClassCastException only once every lookup has passed.
            return new TabBarBinding((RelativeLayout) rootView, assetTab, assetTabIcon, assetTabText, attentionTab, attentionTabIcon, attentionTabText, searchTab, searchTabIcon, searchTabText, settingTab, settingTabBadge, settingTabIcon, settingTabText, tabContainer);
        }
        // For example, if only tabContainer were missing, id would hold its value and the message
        // would end in id/tabContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

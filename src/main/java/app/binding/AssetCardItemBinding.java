/*
 * Wraps one inflated card layout and exposes its required child views as final fields, so callers
 * can reach them without repeated lookups. Instances come only from bind. It looks up each child
 * by resource id under the given root, stops at the first one that is absent, and otherwise passes
 * them all to the private constructor. inflate is the other entry point: it first builds the view
 * tree from the layout and then hands it to bind. The root view must be a CardView; it is held
 * twice, as the value of getRoot and as the cardView field, and a binding never changes which
 * views it refers to after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.widgets.SwipeLayout;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

/**
 * View binding for v3_card_item_view_asset.xml
 */
public final class AssetCardItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same object as cardView, because bind passes the cast root
     * view for both constructor arguments.
     */
    private final CardView root;

    /**
     * Each public view field below is filled by bind with a non-null result of a child lookup
     * under the root, so callers can use them without null checks; cardView is the one exception,
     * since it is the root itself rather than a found child.
     */
    public final CalbenexTextView assetAddress;

    public final ImageView assetBrandIcon;

    public final RelativeLayout assetBrandIconContainer;

    public final ImageView assetCriticalityIcon;

    public final CalbenexTextView assetCriticalityStateSeparator;

    public final CalbenexTextView assetDistance;

    public final ImageView assetImage;

    public final CalbenexTextView assetName;

    public final RelativeLayout assetStateContainer;

    public final RelativeLayout assetStateDistanceContainer;

    public final CalbenexTextView assetStateDistanceSeparator;

    public final ImageView assetStateIcon;

    public final CalbenexTextView assetTypeBrand;

    public final RelativeLayout bottomContainer;

    public final LinearLayout buttonLayout;

    /**
     * Not filled by a child lookup: bind casts the root view to CardView for this field, so it is
     * always equal to getRoot().
     */
    public final CardView cardView;

    public final RelativeLayout contentContainer;

    public final LinearLayout dataContainer;

    public final RelativeLayout directionsBtnContainer;

    public final CalbenexTextView directionsBtnTitle;

    public final RelativeLayout dismissBtnContainer;

    public final CalbenexTextView dismissBtnTitle;

    public final RelativeLayout eventContentContainer;

    public final CalbenexTextView eventDescription;

    public final CalbenexTextView eventName;

    public final ImageView eventStateImage;

    public final RelativeLayout eventStateImageContainer;

    public final CalbenexTextView eventTimeSince;

    public final ImageView eventTimeSinceImage;

    public final RelativeLayout followBtnContainer;

    public final CalbenexTextView followBtnTitle;

    public final RelativeLayout imageContainer;

    public final RelativeLayout rightContainer;

    /**
     * Typed as the app's own SwipeLayout; if the view carrying this id in the layout has another
     * type at runtime, the assignment in bind fails with ClassCastException instead of producing a
     * binding.
     */
    public final SwipeLayout swipeLayout;

    public final RelativeLayout timeSinceContainer;

    public final RelativeLayout topContainer;

    /**
     * Private so that every instance passes through the checks in bind. The argument order must
     * match the order of bind's constructor call exactly, because many neighbouring parameters
     * share a type and a swapped pair would still compile and silently bind the wrong views.
     */
    private AssetCardItemBinding(
        CardView rootView,
        CalbenexTextView assetAddress,
        ImageView assetBrandIcon,
        RelativeLayout assetBrandIconContainer,
        ImageView assetCriticalityIcon,
        CalbenexTextView assetCriticalityStateSeparator,
        CalbenexTextView assetDistance,
        ImageView assetImage,
        CalbenexTextView assetName,
        RelativeLayout assetStateContainer,
        RelativeLayout assetStateDistanceContainer,
        CalbenexTextView assetStateDistanceSeparator,
        ImageView assetStateIcon,
        CalbenexTextView assetTypeBrand,
        RelativeLayout bottomContainer,
        LinearLayout buttonLayout,
        CardView cardView,
        RelativeLayout contentContainer,
        LinearLayout dataContainer,
        RelativeLayout directionsBtnContainer,
        CalbenexTextView directionsBtnTitle,
        RelativeLayout dismissBtnContainer,
        CalbenexTextView dismissBtnTitle,
        RelativeLayout eventContentContainer,
        CalbenexTextView eventDescription,
        CalbenexTextView eventName,
        ImageView eventStateImage,
        RelativeLayout eventStateImageContainer,
        CalbenexTextView eventTimeSince,
        ImageView eventTimeSinceImage,
        RelativeLayout followBtnContainer,
        CalbenexTextView followBtnTitle,
        RelativeLayout imageContainer,
        RelativeLayout rightContainer,
        SwipeLayout swipeLayout,
        RelativeLayout timeSinceContainer,
        RelativeLayout topContainer) {
        this.root = rootView;
        this.assetAddress = assetAddress;
        this.assetBrandIcon = assetBrandIcon;
        this.assetBrandIconContainer = assetBrandIconContainer;
        this.assetCriticalityIcon = assetCriticalityIcon;
        this.assetCriticalityStateSeparator = assetCriticalityStateSeparator;
        this.assetDistance = assetDistance;
        this.assetImage = assetImage;
        this.assetName = assetName;
        this.assetStateContainer = assetStateContainer;
        this.assetStateDistanceContainer = assetStateDistanceContainer;
        this.assetStateDistanceSeparator = assetStateDistanceSeparator;
        this.assetStateIcon = assetStateIcon;
        this.assetTypeBrand = assetTypeBrand;
        this.bottomContainer = bottomContainer;
        this.buttonLayout = buttonLayout;
        this.cardView = cardView;
        this.contentContainer = contentContainer;
        this.dataContainer = dataContainer;
        this.directionsBtnContainer = directionsBtnContainer;
        this.directionsBtnTitle = directionsBtnTitle;
        this.dismissBtnContainer = dismissBtnContainer;
        this.dismissBtnTitle = dismissBtnTitle;
        this.eventContentContainer = eventContentContainer;
        this.eventDescription = eventDescription;
        this.eventName = eventName;
        this.eventStateImage = eventStateImage;
        this.eventStateImageContainer = eventStateImageContainer;
        this.eventTimeSince = eventTimeSince;
        this.eventTimeSinceImage = eventTimeSinceImage;
        this.followBtnContainer = followBtnContainer;
        this.followBtnTitle = followBtnTitle;
        this.imageContainer = imageContainer;
        this.rightContainer = rightContainer;
        this.swipeLayout = swipeLayout;
        this.timeSinceContainer = timeSinceContainer;
        this.topContainer = topContainer;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers get the card without casting;
     * the value is fixed at construction.
     */
    @Override
    public CardView getRoot() {
        return root;
    }

    /**
     * Inflates the card layout and binds it in one call. When attachToParent is true, parent must
     * be non-null because it is dereferenced to add the view; when it is false, parent may be null
     * and is only used for layout parameters during inflation.
     */
    public static AssetCardItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent) {
        // Always passes false for attaching, so the inflater returns the layout's own root rather
        // than the parent; the parent is still supplied so the root receives layout parameters
        // suited to that parent.
        final View view = inflater.inflate(R.layout.v3_card_item_view_asset, parent, false);
        // Attaching separately here keeps the returned view the card root in both cases, which
        // bind needs because it casts that view to CardView.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind may throw if a required child is absent; when attachToParent was true, the view has
        // already been added to parent by the time that exception propagates.
        return bind(view);
    }

    /**
     * Resolves every required child under rootView in a fixed order and builds the binding. It
     * throws NullPointerException naming the first id that could not be found, and
     * ClassCastException if a found view does not match its field type or, once that step is
     * reached, if rootView is not a CardView.
     */
    public static AssetCardItemBinding bind(View rootView) {
        // Holds the id of the lookup in progress; it is set before each search so that, after a
        // break out of the block, it still identifies the view that was missing.
        int id;
        // Labelled block used as an early exit: any failed lookup breaks to the code after the
        // block and skips the return, so reaching the throw means some lookup returned null. The
        // label shares its name with the String local declared below, which Java allows because
        // labels and variables live in separate namespaces.
        missingId:
        {
            id = R.id.assetAddress;
            // Searches the views beneath rootView for this id and yields null when none matches;
            // the result is cast to the declared variable type on assignment.
            final CalbenexTextView assetAddress = ViewBindings.findChildViewById(rootView,id);
            // Example: if assetAddress is absent, id still equals R.id.assetAddress, the break
            // skips every later lookup, and the exception message names that id's resource.
            if (assetAddress == null) {
                break missingId;
            }

            id = R.id.assetBrandIcon;
            final ImageView assetBrandIcon = ViewBindings.findChildViewById(rootView,id);
            if (assetBrandIcon == null) {
                break missingId;
            }

            id = R.id.assetBrandIconContainer;
            final RelativeLayout assetBrandIconContainer = ViewBindings.findChildViewById(rootView,id);
            if (assetBrandIconContainer == null) {
                break missingId;
            }

            id = R.id.assetCriticalityIcon;
            final ImageView assetCriticalityIcon = ViewBindings.findChildViewById(rootView,id);
            if (assetCriticalityIcon == null) {
                break missingId;
            }

            id = R.id.assetCriticalityStateSeparator;
            final CalbenexTextView assetCriticalityStateSeparator = ViewBindings.findChildViewById(rootView,id);
            if (assetCriticalityStateSeparator == null) {
                break missingId;
            }

            id = R.id.assetDistance;
            final CalbenexTextView assetDistance = ViewBindings.findChildViewById(rootView,id);
            if (assetDistance == null) {
                break missingId;
            }

            id = R.id.assetImage;
            final ImageView assetImage = ViewBindings.findChildViewById(rootView,id);
            if (assetImage == null) {
                break missingId;
            }

            id = R.id.assetName;
            final CalbenexTextView assetName = ViewBindings.findChildViewById(rootView,id);
            if (assetName == null) {
                break missingId;
            }

            id = R.id.assetStateContainer;
            final RelativeLayout assetStateContainer = ViewBindings.findChildViewById(rootView,id);
            if (assetStateContainer == null) {
                break missingId;
            }

            id = R.id.assetStateDistanceContainer;
            final RelativeLayout assetStateDistanceContainer = ViewBindings.findChildViewById(rootView,id);
            if (assetStateDistanceContainer == null) {
                break missingId;
            }

            id = R.id.assetStateDistanceSeparator;
            final CalbenexTextView assetStateDistanceSeparator = ViewBindings.findChildViewById(rootView,id);
            if (assetStateDistanceSeparator == null) {
                break missingId;
            }

            id = R.id.assetStateIcon;
            final ImageView assetStateIcon = ViewBindings.findChildViewById(rootView,id);
            if (assetStateIcon == null) {
                break missingId;
            }

            id = R.id.assetTypeBrand;
            final CalbenexTextView assetTypeBrand = ViewBindings.findChildViewById(rootView,id);
            if (assetTypeBrand == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            final RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView,id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.buttonLayout;
            final LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView,id);
            if (buttonLayout == null) {
                break missingId;
            }

            // The root itself is taken as the card, without a lookup or null check. id keeps the
            // previous value here, which does no harm because this step never breaks out of the
            // block.
            final CardView cardView = (CardView) rootView;

            id = R.id.contentContainer;
            final RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView,id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.dataContainer;
            final LinearLayout dataContainer = ViewBindings.findChildViewById(rootView,id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.directionsBtnContainer;
            final RelativeLayout directionsBtnContainer = ViewBindings.findChildViewById(rootView,id);
            if (directionsBtnContainer == null) {
                break missingId;
            }

            id = R.id.directionsBtnTitle;
            final CalbenexTextView directionsBtnTitle = ViewBindings.findChildViewById(rootView,id);
            if (directionsBtnTitle == null) {
                break missingId;
            }

            id = R.id.dismissBtnContainer;
            final RelativeLayout dismissBtnContainer = ViewBindings.findChildViewById(rootView,id);
            if (dismissBtnContainer == null) {
                break missingId;
            }

            id = R.id.dismissBtnTitle;
            final CalbenexTextView dismissBtnTitle = ViewBindings.findChildViewById(rootView,id);
            if (dismissBtnTitle == null) {
                break missingId;
            }

            id = R.id.eventContentContainer;
            final RelativeLayout eventContentContainer = ViewBindings.findChildViewById(rootView,id);
            if (eventContentContainer == null) {
                break missingId;
            }

            id = R.id.eventDescription;
            final CalbenexTextView eventDescription = ViewBindings.findChildViewById(rootView,id);
            if (eventDescription == null) {
                break missingId;
            }

            id = R.id.eventName;
            final CalbenexTextView eventName = ViewBindings.findChildViewById(rootView,id);
            if (eventName == null) {
                break missingId;
            }

            id = R.id.eventStateImage;
            final ImageView eventStateImage = ViewBindings.findChildViewById(rootView,id);
            if (eventStateImage == null) {
                break missingId;
            }

            id = R.id.eventStateImageContainer;
            final RelativeLayout eventStateImageContainer = ViewBindings.findChildViewById(rootView,id);
            if (eventStateImageContainer == null) {
                break missingId;
            }

            id = R.id.eventTimeSince;
            final CalbenexTextView eventTimeSince = ViewBindings.findChildViewById(rootView,id);
            if (eventTimeSince == null) {
                break missingId;
            }

            id = R.id.eventTimeSinceImage;
            final ImageView eventTimeSinceImage = ViewBindings.findChildViewById(rootView,id);
            if (eventTimeSinceImage == null) {
                break missingId;
            }

            id = R.id.followBtnContainer;
            final RelativeLayout followBtnContainer = ViewBindings.findChildViewById(rootView,id);
            if (followBtnContainer == null) {
                break missingId;
            }

            id = R.id.followBtnTitle;
            final CalbenexTextView followBtnTitle = ViewBindings.findChildViewById(rootView,id);
            if (followBtnTitle == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            final RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView,id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.rightContainer;
            final RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView,id);
            if (rightContainer == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            final SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView,id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.timeSinceContainer;
            final RelativeLayout timeSinceContainer = ViewBindings.findChildViewById(rootView,id);
            if (timeSinceContainer == null) {
                break missingId;
            }

            id = R.id.topContainer;
            final RelativeLayout topContainer = ViewBindings.findChildViewById(rootView,id);
            if (topContainer == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the root field,
            // so root and cardView end up as the same CardView.
            return new AssetCardItemBinding(
                (CardView) rootView,
                assetAddress,
                assetBrandIcon,
                assetBrandIconContainer,
                assetCriticalityIcon,
                assetCriticalityStateSeparator,
                assetDistance,
                assetImage,
                assetName,
                assetStateContainer,
                assetStateDistanceContainer,
                assetStateDistanceSeparator,
                assetStateIcon,
                assetTypeBrand,
                bottomContainer,
                buttonLayout,
                cardView,
                contentContainer,
                dataContainer,
                directionsBtnContainer,
                directionsBtnTitle,
                dismissBtnContainer,
                dismissBtnTitle,
                eventContentContainer,
                eventDescription,
                eventName,
                eventStateImage,
                eventStateImageContainer,
                eventTimeSince,
                eventTimeSinceImage,
                followBtnContainer,
                followBtnTitle,
                imageContainer,
                rightContainer,
                swipeLayout,
                timeSinceContainer,
                topContainer
            );
        }
        // Converts the numeric id into its full resource name through the root's resources, so the
        // message is readable; getResourceName throws Resources.NotFoundException if those
        // resources do not know the id.
        final String missingId = rootView.getResources().getResourceName(id);
        // Fails with NullPointerException rather than returning a partial binding, so callers
        // never receive a binding with a null required view. The message is the fixed prefix
        // followed by the resource name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

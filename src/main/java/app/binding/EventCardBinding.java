/*
 * Wraps an already inflated event card, whose root is a CardView, in typed references to its
 * parts: the swipe layout, the dismiss and undismiss buttons, the criticality image, the state
 * badge, the texts and a nested fault-code section. There is no inflate method, so callers inflate
 * the layout themselves and pass its root to bind. bind checks each required child by id in a
 * fixed order and throws with the resource name of the first one missing. Otherwise it builds a
 * holder whose fields never change. The card field and getRoot refer to the same root object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.v3.widgets.SwipeLayout;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

public final class EventCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * This is the root itself rather than a child, so it is never looked up by id and can never
   * trigger the missing-view error.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout dismissBtnContainer;

  @NonNull
  public final CalbenexTextView dismissBtnTitle;

  @NonNull
  public final ImageView eventArrow;

  /**
   * Binding for the included fault-code layout, found under id eventCanDetails. The field name
   * differs from the id, so search the layout for eventCanDetails, not canDetails.
   */
  @NonNull
  public final FaultCodeErrorBinding canDetails;

  @NonNull
  public final RelativeLayout eventContentContainer;

  @NonNull
  public final ImageView eventCriticalityImage;

  @NonNull
  public final RelativeLayout eventCriticalityImageContainer;

  @NonNull
  public final CalbenexTextView eventDescription;

  @NonNull
  public final CalbenexTextView eventName;

  @NonNull
  public final RelativeLayout eventStateBadgeContainer;

  @NonNull
  public final CalbenexTextView eventStateBadgeText;

  @NonNull
  public final CalbenexTextView eventTimeSince;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final RelativeLayout undismissBtnContainer;

  @NonNull
  public final CalbenexTextView undismissBtnTitle;

  /**
   * Private, so every instance comes from bind, and bind only calls it once each argument has been
   * found non-null.
   */
  private EventCardBinding(@NonNull CardView rootView, @NonNull LinearLayout buttonLayout,
      @NonNull CardView card, @NonNull RelativeLayout contentContainer,
      @NonNull RelativeLayout dismissBtnContainer, @NonNull CalbenexTextView dismissBtnTitle,
      @NonNull ImageView eventArrow, @NonNull FaultCodeErrorBinding canDetails,
      @NonNull RelativeLayout eventContentContainer, @NonNull ImageView eventCriticalityImage,
      @NonNull RelativeLayout eventCriticalityImageContainer,
      @NonNull CalbenexTextView eventDescription, @NonNull CalbenexTextView eventName,
      @NonNull RelativeLayout eventStateBadgeContainer,
      @NonNull CalbenexTextView eventStateBadgeText, @NonNull CalbenexTextView eventTimeSince,
      @NonNull SwipeLayout swipeLayout, @NonNull RelativeLayout undismissBtnContainer,
      @NonNull CalbenexTextView undismissBtnTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.card = card;
    this.contentContainer = contentContainer;
    this.dismissBtnContainer = dismissBtnContainer;
    this.dismissBtnTitle = dismissBtnTitle;
    this.eventArrow = eventArrow;
    this.canDetails = canDetails;
    this.eventContentContainer = eventContentContainer;
    this.eventCriticalityImage = eventCriticalityImage;
    this.eventCriticalityImageContainer = eventCriticalityImageContainer;
    this.eventDescription = eventDescription;
    this.eventName = eventName;
    this.eventStateBadgeContainer = eventStateBadgeContainer;
    this.eventStateBadgeText = eventStateBadgeText;
    this.eventTimeSince = eventTimeSince;
    this.swipeLayout = swipeLayout;
    this.undismissBtnContainer = undismissBtnContainer;
    this.undismissBtnTitle = undismissBtnTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Leaving this block by break keeps the failed lookup's value in id, and the error message
    // below reports that value.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // This cast runs after the first lookup. A root that is not a CardView therefore fails here
      // with ClassCastException, unless buttonLayout was already reported missing.
      CardView card = (CardView) rootView;

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dismissBtnContainer;
      RelativeLayout dismissBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtnContainer == null) {
        break missingId;
      }

      id = R.id.dismissBtnTitle;
      CalbenexTextView dismissBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtnTitle == null) {
        break missingId;
      }

      id = R.id.eventArrow;
      ImageView eventArrow = ViewBindings.findChildViewById(rootView, id);
      if (eventArrow == null) {
        break missingId;
      }

      id = R.id.eventCanDetails;
      // Held as a plain View only long enough to build the included layout's binding on the next
      // lines; only that binding is stored.
      View canDetails = ViewBindings.findChildViewById(rootView, id);
      if (canDetails == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from FaultCodeErrorBinding.bind
      // ends binding even if every later child is present.
      FaultCodeErrorBinding binding_canDetails = FaultCodeErrorBinding.bind(canDetails);

      id = R.id.eventContentContainer;
      RelativeLayout eventContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContentContainer == null) {
        break missingId;
      }

      id = R.id.eventCriticalityImage;
      ImageView eventCriticalityImage = ViewBindings.findChildViewById(rootView, id);
      if (eventCriticalityImage == null) {
        break missingId;
      }

      id = R.id.eventCriticalityImageContainer;
      RelativeLayout eventCriticalityImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventCriticalityImageContainer == null) {
        break missingId;
      }

      id = R.id.eventDescription;
      CalbenexTextView eventDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.eventName;
      CalbenexTextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventStateBadgeContainer;
      RelativeLayout eventStateBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventStateBadgeContainer == null) {
        break missingId;
      }

      id = R.id.eventStateBadgeText;
      CalbenexTextView eventStateBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (eventStateBadgeText == null) {
        break missingId;
      }

      id = R.id.eventTimeSince;
      CalbenexTextView eventTimeSince = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeSince == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      // swipeLayout is searched from rootView like every other child, so it is found wherever it
      // sits beneath the card, not only as a direct child.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.undismissBtnContainer;
      RelativeLayout undismissBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (undismissBtnContainer == null) {
        break missingId;
      }

      id = R.id.undismissBtnTitle;
      CalbenexTextView undismissBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (undismissBtnTitle == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here; since card already holds that same
      // object, the first two arguments are identical.
      return new EventCardBinding((CardView) rootView, buttonLayout, card, contentContainer,
          dismissBtnContainer, dismissBtnTitle, eventArrow, binding_canDetails,
          eventContentContainer, eventCriticalityImage, eventCriticalityImageContainer,
          eventDescription, eventName, eventStateBadgeContainer, eventStateBadgeText,
          eventTimeSince, swipeLayout, undismissBtnContainer, undismissBtnTitle);
    }
    // Reached only through a break, so id holds one of the resource ids tried above and
    // getResourceName resolves it, for example to package:id/eventTimeSince.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

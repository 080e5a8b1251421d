/*
 * A compound view that replaces a list with a placeholder image, title and message when loading
 * failed or found no items. setContent checks the cases in priority order: an error, then an empty
 * followed-only list with no other filters, then any empty list. For an empty list it picks texts
 * from the filter state and the list type, fills the inflated binding, and sets the visibility of
 * itself and the given RecyclerView as opposites. The view starts hidden after inflation, and
 * hide() hides only the placeholder, leaving the list's visibility as it was.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.binding.ListPlaceholderBinding
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel

class ListPlaceholderView : RelativeLayout {
    /**
     * Assigned in init, which every constructor calls, so it is set before any public method can
     * run.
     */
    private lateinit var binding: ListPlaceholderBinding

    /**
     * Read through a getter, so each access goes to the shared instance rather than a copy taken
     * at construction.
     */
    private val stringResolver get() = StringResolver.instance

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Inflates the layout attached to this view, then hides it so nothing shows until setContent
     * finds a placeholder case.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ListPlaceholderBinding.inflate(inflater, this, true)
        setGone()
    }

    fun hide() {
        setGone()
    }

    /** Shows a placeholder for errors or empty results and hides the list while the placeholder is shown */
    fun setContent(listType: ListType = ListType._UNKNOWN,
                   assetRecycler: RecyclerView?,
                   searchModel: SearchModel? = null,
                   itemCount:Int = -1,
                   error: Throwable? = null) {
        // The first matching branch wins, so an error outranks the item count: an error passed
        // with itemCount 5 still shows the error placeholder and hides the list.
        val showPlaceholder: Boolean = when {
            error != null -> {
                binding.placeholderImage.setCompatDrawable(R.drawable.ic_placeholder_error)
                binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_error_title)
                binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_error_message)
                true
            }
            // All three checks must hold: filterFollowed exactly true, hasAnyFiltersSet(true)
            // exactly false (null parameters fail it), and zero items. A followed filter combined
            // with another filter falls through to the generic empty case below.
            searchModel != null && searchModel.searchParameters?.filterFollowed == true && searchModel.searchParameters?.hasAnyFiltersSet(true) == false && itemCount == 0 -> {
                binding.placeholderImage.setCompatDrawable(R.drawable.ic_placeholder_followed)
                binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_follow_title)
                binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_follow_message)
                true
            }
            // With the default itemCount of -1 and no error, no branch matches, so the list is
            // shown and the placeholder is hidden.
            itemCount == 0 -> {
                // Every path below assigns the title and message, but the image is applied only
                // once, after both paths.
                var placeHolder = R.drawable.ic_placeholder_results_empty
                // When filters are set, the list type only chooses the image: Search gets the
                // search image and every other type gets the results image. Both use the
                // empty-search texts.
                if (searchModel?.searchParameters?.hasAnyFiltersSet(true) == true) {
                    placeHolder = when (listType) {
                        ListType.Search -> R.drawable.ic_placeholder_search_empty
                        else -> R.drawable.ic_placeholder_results_empty
                    }
                    binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_search_title)
                    binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_search_message)
                }
                else when (listType) {
                    ListType.Attention -> {
                        placeHolder = R.drawable.ic_placeholder_results_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_attention_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_attention_message)
                    }
                    ListType.Asset -> {
                        placeHolder = R.drawable.ic_placeholder_results_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_assets_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_assets_message)
                    }
                    ListType.Search -> {
                        placeHolder = R.drawable.ic_placeholder_search_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_search_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_search_message)
                    }
                    ListType.AssetHomeEvents_Active -> {
                        placeHolder = R.drawable.ic_placeholder_list_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_activeevents_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_activeevents_message)
                    }
                    ListType.AssetHomeEvents_All -> {
                        placeHolder = R.drawable.ic_placeholder_list_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_allevents_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_allevents_message)
                    }
                    ListType.Groups -> {
                        placeHolder = R.drawable.ic_placeholder_groups_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.list_empty_groups_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.list_empty_groups_message)
                    }
                    // Mixes the default title with the search message, unlike the other cases.
                    ListType.FastOnboarding -> {
                        placeHolder = R.drawable.ic_placeholder_search_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_default_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_search_message)
                    }
                    else -> {
                        placeHolder = R.drawable.ic_placeholder_list_empty
                        binding.placeholderTitle.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_default_title)
                        binding.placeholderMessage.text = stringResolver.getStringOrEmpty(R.string.fleet_home_list_empty_default_message)
                    }
                }
                binding.placeholderImage.setCompatDrawable(placeHolder)
                true
            }
            else -> false
        }
        // A null recycler skips this line, so only the placeholder's own visibility changes.
        assetRecycler?.visibility = if (showPlaceholder) View.GONE else View.VISIBLE
        visibility = if (showPlaceholder) View.VISIBLE else View.GONE
    }



}

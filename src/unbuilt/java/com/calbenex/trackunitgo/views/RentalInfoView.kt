/*
 * Shows the current rental of a machine. loadRentalInfo stores a RentalCallback, requests rental
 * data through GraphQlClient, and passes the result to setData. setData picks a contract and an
 * item, fills the status, customer, address, dates and contacts, and wires the chevron that
 * expands the bottom container. The caller's callback gets onError for a failed request and
 * onSuccess only after a contract was found and bound. The layout is inflated in the constructor,
 * so its children exist before any load, and findCachedView keeps them in a lazily created map.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.shared.core.ViewIds
import app.shared.core.graphql.RentalQuery
import app.shared.core.graphql.fragment.Address
import app.shared.core.graphql.fragment.ContactInfo
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.apollo.type.RentalContractItemStatus
import com.calbenex.trackunitgo.helpers.DateFormatter
import com.calbenex.trackunitgo.helpers.LocalizedStrings
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import timber.log.Timber

class RentalInfoView(context: Context, attributeSet: AttributeSet?) :
    RelativeLayout(context, attributeSet) {

    /**
     * Set on every loadRentalInfo call and read by both setData and the request's error path.
     */
    private var callback: RentalCallback? = null
    private var viewCache: HashMap<Int, View>? = null

    init {
        initViews(context)
    }

    /**
     * onSuccess fires only when setData bound a contract; no call comes for a null result, for
     * contracts without ON_RENT or RETURNED items, or for a non-positive machine id.
     */
    interface RentalCallback {
        fun onError(throwable: Throwable)
        fun onSuccess()
    }

    private fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rental_info_container, this)
    }

    /**
     * Any status other than ON_RENT and RETURNED gets the unknown badge and text.
     */
    private fun setRentalState(rentalContractItem: RentalQuery.RentalContractItem) {
        (findCachedView(ViewIds.rentalState) as CalbenexTextView?)?.run {
            // Each branch sets the badge background as a side effect and yields the string
            // resource id that is looked up below.
            val text = when (rentalContractItem.status()) {
                RentalContractItemStatus.ON_RENT -> {
                    background = ContextCompat.getDrawable(
                        this@RentalInfoView.context,
                        R.drawable.rounded_corners_rental_on_rent
                    )
                    R.string.rental_status_onRent
                }
                RentalContractItemStatus.RETURNED -> {
                    background = ContextCompat.getDrawable(
                        this@RentalInfoView.context,
                        R.drawable.rounded_corners_rental_returned
                    )
                    R.string.rental_status_returned
                }
                else -> {
                    background = ContextCompat.getDrawable(
                        this@RentalInfoView.context,
                        R.drawable.rounded_corners_rental_unknown
                    )
                    R.string.rental_status_unknown
                }
            }
            this.text = LocalizedStrings.getInstance().getString(text)
            visibility = View.VISIBLE
        }
    }

    private fun buildAddress(address: Address?): String {
        // Null or empty parts are dropped and the rest joined with the default comma and space, so
        // street Main St, no postal code, city Town and an empty country give "Main St, Town"; if
        // every part is missing the result is an empty string.
        return listOf(address?.street(), address?.postalCode(), address?.city(), address?.country())
            .filter {
                !it.isNullOrEmpty()
            }.joinToString()
    }

    private fun setContactText(textView: CalbenexTextView?, contactInfo: ContactInfo?) {
        textView?.run {
            // A phone of three characters or fewer after trimming is treated as absent.
            val phone =
                contactInfo?.phone()?.trim()?.takeIf { it.length > 3 }
            val name = contactInfo?.name()
                ?.takeIf { it.isNotEmpty() } ?: "-"
            // The template adds a space before the bracket, so name Depot with phone 12345 shows
            // "Depot  [12345]" with two spaces, and without a phone shows "Depot " with a trailing
            // space; a null or empty name shows as -.
            text = "$name ${if (phone.isNullOrEmpty()) "" else " [$phone]"}"
        }
    }


    private fun setData(rentalData: RentalQuery.RentalData?) {
        rentalData?.rentalContracts()?.run {
            // A contract with any ON_RENT item wins over every contract that has only RETURNED
            // items; if neither kind exists, nothing is bound and onSuccess is not called.
            val contract = nodes().firstOrNull { node ->
                node.items().any { it.status() == RentalContractItemStatus.ON_RENT }
            } ?: nodes().firstOrNull { node ->
                node.items().any { it.status() == RentalContractItemStatus.RETURNED }
            }
            contract?.run {
                // Uses the item whose status selected the contract: an ON_RENT item if there is
                // one, otherwise a RETURNED item.
                val item = items().firstOrNull { it.status() == RentalContractItemStatus.ON_RENT }
                    ?: items().firstOrNull { it.status() == RentalContractItemStatus.RETURNED }
                    ?: items()[0]
                setRentalState(item)
                findCachedView(ViewIds.rentalCustomerName)?.run {
                    this as CalbenexTextView
                    // A null customer name shows as -.
                    text = customer().name() ?: "-"
                }
                findCachedView(ViewIds.rentalCustomerAddress)?.run {
                    this as CalbenexTextView
                    text = buildAddress(address()?.fragments()?.addressFragment())
                }
                findCachedView(ViewIds.rentalDeliveryDate)?.run {
                    this as CalbenexTextView
                    // The dates come from the selected item, whereas the address and contacts come
                    // from the contract.
                    text = DateFormatter.formatDate(item.deliveryInfo()?.date()) ?: "-"
                }
                setContactText(findCachedView(ViewIds.rentalDeliveryContact) as CalbenexTextView?,
                    deliveryContact()?.fragments()?.contactFragment())
                findCachedView(ViewIds.rentalReturnDate)?.run {
                    this as CalbenexTextView
                    text = DateFormatter.formatDate(item.returnInfo()?.date()) ?: "-"
                }
                setContactText(findCachedView(ViewIds.rentalReturnContact) as CalbenexTextView?,
                    returnContact()?.fragments()?.contactFragment()
                )
                findCachedView(ViewIds.rentalChevron)?.run {
                    this as ImageView
                    // Each bind replaces the listener, so repeated loads do not stack toggles.
                    setOnClickListener { clickedView ->
                        val view =
                            findCachedView(ViewIds.rentalBottomContainer) as RelativeLayout?
                        view?.run {
                            // Toggles the bottom container: hidden expands it and turns the
                            // chevron to 270 degrees, shown collapses it and turns the chevron
                            // back to 90; an INVISIBLE container is left as is.
                            when {
                                (visibility == View.GONE) -> {
                                    clickedView.animate().rotation(270F)
                                        .start()
                                    visibility = View.VISIBLE
                                }
                                (visibility == View.VISIBLE) -> {
                                    clickedView.animate().rotation(90F)
                                        .start()
                                    visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                callback?.onSuccess()
            }
        }
    }

    /**
     * Lazily memoises lookups by id; a null result is stored and searched again on the next call.
     */
    private fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
        }
        if (viewCache?.get(id) == null) {
            viewCache?.put(id, findViewById(id))
        }
        return viewCache?.get(id)
    }

    // region GraphQL API
    fun loadRentalInfo(machineId: Int, callbackListener: RentalCallback) {
        this.callback = callbackListener
        // Ids of zero or below skip the request, yet the stored callback is still replaced.
        if (machineId > 0) {
            GraphQlClient.getInstance()
                .getMachineRentalInfo(machineId, object : GraphQlClient.OnDataFetchedCallback<RentalQuery.RentalData> {
                    override fun onSuccess(result: RentalQuery.RentalData) {
                        setData(result)
                    }

                    override fun onError(throwable: Throwable) {
                        // Errors are logged and forwarded, and the view's content and visibility
                        // stay as they were.
                        Timber.e(throwable)
                        callback?.onError(throwable)
                    }
                })
        }
    }
    // endregion
}

/*
 * Shows a list of terms-and-conditions items fetched over GraphQL, each as an expandable row whose
 * HTML body loads into a WebView. onCreate reads the read-mode flag and sets up the header and
 * accept button, then calls loadData. loadData clears the old state, fetches the terms, and calls
 * generateElement once per item. Each row is stored in mLicensesMap under a key made from its
 * header, and each row's selectable box is tracked in mClickedState. checkForAllChecked enables
 * the accept button only when every tracked box is selected, and acceptTerms sends the stored id.
 * Failures open a dialog that either reloads the data or goes back.
 */
package com.calbenex.trackunitgo.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics.PageType
import app.binding.LicenseActivityBinding
import app.common.ActivityNavigator
import app.common.DialogHelper
import app.common.StringResolver
import app.graphql.operations.GetTermsAndConditionsQuery
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.ToolbarAppCompatActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.acceptTermsAndConditions
import com.calbenex.trackunitgo.services.GraphQlClientV2.getTermsAndConditions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import models.ElementEntry
import java.util.Locale

class LicensesActivity : ToolbarAppCompatActivity() {

    companion object {
        /**
         * Intent extra key for the toolbar title.
         */
        const val TITLE = "Licenses"
        /**
         * Intent extra key. When true, the rows' boxes and the bottom container stay hidden, and
         * going back only closes the screen.
         */
        const val READ_MODE = "READ_MODE"
    }

    private lateinit var binding: LicenseActivityBinding

    private var mIsReadMode = false

    /**
     * Set from the fetched terms id and sent by acceptTerms. It stays 0 until a load succeeds.
     */
    private var mTermsAndConditionsId: Int = 0

    /**
     * Keyed by each row's box view and holding its selected state. Each row is added with false.
     */
    private val mClickedState = HashMap<View, Boolean>()
    /**
     * Keyed by the lowercased header with spaces turned into underscores, so "Privacy Policy"
     * becomes "privacy_policy". Items without a header all share the null key, so a later one
     * overwrites an earlier one.
     */
    private val mLicensesMap = hashMapOf<String?, ElementEntry>()

    override val screenName = PageType.TermsAndConditions

    /**
     * Outside read mode, leaving this screen without accepting logs the user out to the login
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (!mIsReadMode) {
            ActivityNavigator.logoutToLogin(this)
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LicenseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(intent.getStringExtra(TITLE))

        mIsReadMode = intent.getBooleanExtra(READ_MODE, false)

        findViewById<TextView>(R.id.title).text = getString(R.string.terms_and_conditions_item_privacy_policy_title)
        // The bottom container stays hidden until a load succeeds, so accept cannot be tapped
        // before the id is known.
        binding.bottomContainer.visibility = View.GONE
        if (mIsReadMode) {
            binding.header.setGone()
        } else {
            binding.continueBtn.apply {
                text = getString(R.string.terms_and_conditions_accept_button)
                setOnClickListener {
                    acceptTerms()
                }
            }
            binding.header.apply {
                // Replaces the "%@" placeholder with the app's label.
                text = getString(R.string.terms_and_conditions_header).replace(
                    "%@",
                    applicationInfo.loadLabel(packageManager).toString()
                )
                setVisible()
            }
        }

        loadData()
    }

    /**
     * A false result and a thrown error both lead to the same error dialog.
     */
    private fun acceptTerms() {
        GraphQlClient.getInstance().acceptTermsAndConditions(
            mTermsAndConditionsId,
            object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    if (result) {
                        ActivityNavigator.openFleetHome(this@LicensesActivity)
                    } else {
                        showError()
                    }
                }

                override fun onError(error: Throwable) {
                    showError()
                }
            })
    }

    /**
     * Returns true when at least one box is still unselected, and sets the button to the opposite.
     * With 3 rows and 2 selected, it returns true and the button is disabled. With an empty map,
     * it returns false and the button is enabled.
     */
    private fun checkForAllChecked(): Boolean {
        var emptyListFound = false

        mClickedState.entries.forEach { map ->
            if (!map.value) {
                emptyListFound = true
            }
        }

        binding.continueBtn.setEnabled(!emptyListFound)

        return emptyListFound
    }

    /**
     * Resets the button, the rows and both maps before a reload, so rows from an earlier load
     * never stay tracked.
     */
    private fun clearViews() {
        binding.continueBtn.setEnabled(false)
        binding.licenseContainer.removeAllViews()
        mLicensesMap.clear()
        mClickedState.clear()
    }

    /**
     * Collapses a row by rotating its toggle arrow back to 90 degrees and hiding its WebView
     * container. The lookups are null-safe, so a view without these children is skipped.
     */
    private fun closeElement(view: View) {
        val container = view.findViewById<View>(R.id.webviewContainer)
        val button = view.findViewById<ImageView>(R.id.toggleBtn)
        button?.animate()?.rotation(90.0f)?.start()
        container?.visibility = View.GONE
    }

    /**
     * Inflates the row without attaching it; the row is attached by the addView below. When
     * onlyOne is true, the single row opens at once.
     */
    private fun generateElement(element: GetTermsAndConditionsQuery.Item, onlyOne: Boolean): View {
        val viewInflater = LayoutInflater.from(this)
        val view = viewInflater.inflate(R.layout.license_element, binding.licenseContainer, false)

        view?.run {
            findViewById<TextView>(R.id.header).text = element.header

            val webViewLayout = findViewById<View>(R.id.webviewContainer)
            val button = findViewById<ImageView>(R.id.toggleBtn)
            val box = findViewById<RelativeLayout>(R.id.elementCheckbox).apply {
                setOnClickListener {
                    // Flips the box's selection, records it under the box, and recomputes the
                    // button state.
                    isSelected = !isSelected
                    mClickedState[it] = it.isSelected
                    checkForAllChecked()
                }
                visibility = if (mIsReadMode) View.GONE else View.VISIBLE
            }
            mClickedState[box] = false
            findViewById<View>(R.id.listelement).run {
                binding.licenseContainer.addView(view)
                setOnClickListener(object : View.OnClickListener {

                    // A non-null value marks the row as expanded. The body is loaded again each
                    // time the row expands.
                    var webView: WebView? = null

                    override fun onClick(v: View) {
                        if (webView != null) {
                            webView = null
                            button.animate().rotation(90.0f).start()
                            webViewLayout.visibility = View.GONE
                        } else {
                            webView = view.findViewById(R.id.webview)
                            initWebView(view, element, webView)
                            button.animate().rotation(270.0f).start()
                            webViewLayout.visibility = View.VISIBLE
                        }
                    }
                })

                if (onlyOne) {
                    openElement(view, element)
                }
            }
        }

        return view
    }

    /**
     * Loads the item's HTML body, blocks long presses, and routes link taps through openLink.
     * Nothing happens if the body or the WebView is null.
     */
    fun initWebView(
        parentView: View,
        element: GetTermsAndConditionsQuery.Item,
        webView: WebView?
    ) {
        element.body?.let {
            if (webView == null) {
                return@let
            }

            webView.loadData(
                it,
                "text/html; charset=utf-8",
                "utf-8"
            )

            webView.setOnLongClickListener {
                // No long click on web view
                true
            }

            webView.isLongClickable = false
            // Disable context menu on long click on web view

            webView.webViewClient = object : WebViewClient() {
                // Both overloads pass to openLink, covering both the string and the request form
                // of the callback.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    return openLink(Uri.parse(url))
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return openLink(request.url)
                }

                fun openLink(uri: Uri?): Boolean {
                    if (uri == null) {
                        return false
                    }

                    // Applies when the whole lowercased URI starts with "internal_redirect/". For
                    // "internal_redirect/privacy_policy", the last segment "privacy_policy" picks
                    // a mapped row: the current row collapses and that row opens. The segment
                    // itself is not lowercased before the lookup.
                    if (uri.path != null && uri.toString().lowercase(Locale.getDefault()).startsWith("internal_redirect/")) {
                        val view = uri.lastPathSegment
                        if (mLicensesMap.containsKey(view)) {
                            closeElement(parentView)
                            mLicensesMap[view]?.let {
                                it.license?.let { header ->
                                    openElement(it.view, header)
                                }
                            }
                        }
                        // Returning true stops the WebView from navigating, even when no row
                        // matched.
                        return true
                    }

                    // Any other link opens in an outside app through ACTION_VIEW, and the WebView
                    // keeps showing the body.
                    val intent = Intent(Intent.ACTION_VIEW, uri)

                    startActivity(intent)
                    return true
                }
            }
        }
    }

    /**
     * Clears the rows first, then builds them again from the response.
     */
    private fun loadData() {
        clearViews()

        GraphQlClient.getInstance().getTermsAndConditions(
            object :
                GraphQlClient.OnDataFetchedCallback<GetTermsAndConditionsQuery.TermsAndConditions>() {

                override fun onSuccess(result: GetTermsAndConditionsQuery.TermsAndConditions) {
                    result.let {
                        // Id, items and version must all be present; otherwise the error dialog
                        // opens and no rows are built.
                        if (it.id != null && it.items != null && it.version != null) {
                            mTermsAndConditionsId = it.id.toInt()
                            binding.versionTxt.text = it.version
                            // When the list has exactly one item, that row opens right away.
                            it.items.forEach { item ->
                                mLicensesMap[item.header?.lowercase(Locale.getDefault())?.replace(" ", "_")] =
                                    ElementEntry(
                                        generateElement(item, it.items.size == 1),
                                        item
                                    )
                            }

                            // Outside read mode, the button state is computed before the container
                            // is shown. With freshly added unselected boxes, the button starts
                            // disabled.
                            if (mIsReadMode) {
                                binding.bottomContainer.setGone()
                            } else {
                                checkForAllChecked()
                                binding.bottomContainer.setVisible()
                            }

                        } else {
                            showError()
                        }
                    }
                }

                override fun onError(error: Throwable) {
                    showError()
                }
            })
    }

    /**
     * Expands a row with freshly loaded content. This is used for a single-item list and for
     * internal redirects. Nothing happens if either argument is null.
     */
    private fun openElement(view: View?, element: GetTermsAndConditionsQuery.Item?) {
        view?.let { item ->
            element?.let {
                val webView: WebView? = view.findViewById(R.id.webview)
                val container = view.findViewById<View>(R.id.webviewContainer)
                val button = view.findViewById<ImageView>(R.id.toggleBtn)
                initWebView(view, element, webView)
                button.animate().rotation(270.0f).start()
                container.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cancel goes back, which logs out when not in read mode. OK calls loadData, which clears and
     * fetches everything again.
     */
    private fun showError() {
        DialogHelper.showConfirmCancelDialog(
            this,
            getString(R.string.general_error_title),
            getString(R.string.general_error_message),
            StringResolver.instance.getStringOrEmpty(R.string.general_cancel),
            StringResolver.instance.getStringOrEmpty(R.string.general_ok),
            object : DialogHelper.DialogCallback {
                override fun didCancel() {
                    onBackPressed()
                }

                override fun didConfirm() {
                    loadData()
                }

                override fun didShow() {

                }
            })
    }
}

/*
 * Shows one machine's details (brand, type, model, production year, external reference, serial
 * numbers, score and picture) and lets the user edit the fields the server has not marked
 * read-only. loadMachine fetches the machine by the id from the launching intent, and
 * setDataFields fills two parallel panes: a read-only pane and an edit pane. The selected state of
 * the save button is the one switch between view and edit mode; isInEditMode reads it and
 * toggleEditState flips it. Brand and type are chosen in FilterActivity from cached maps, and the
 * picture comes from the camera through ImagePickerHelper, while text watchers and the picker
 * raise two change flags. Saving uploads the picture first if it changed, then the metadata,
 * drives a progress indicator whose step count matches the number of uploads, and reloads the
 * machine afterwards.
 */
package com.calbenex.trackunitgo.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.calbenex.trackunitgo.R;
import com.calbenex.trackunitgo.activities.common.ToolbarAppCompatActivity;
import com.calbenex.trackunitgo.helpers.DateFormatter;
import com.calbenex.trackunitgo.helpers.DelayedRunner;
import com.calbenex.trackunitgo.helpers.DialogHelper;
import com.calbenex.trackunitgo.helpers.ImageLoadHelper;
import com.calbenex.trackunitgo.helpers.ImagePickerHelper;
import com.calbenex.trackunitgo.helpers.LocalizedStrings;
import com.calbenex.trackunitgo.helpers.PermissionHelper;
import com.calbenex.trackunitgo.helpers.ScreenName;
import com.calbenex.trackunitgo.helpers.TmsDataHelper;
import com.calbenex.trackunitgo.helpers.Analytics;
import com.calbenex.trackunitgo.helpers.AnalyticsCategory;
import com.calbenex.trackunitgo.helpers.AnalyticsEvent;
import com.calbenex.trackunitgo.services.BaseRetrofitClient;
import com.calbenex.trackunitgo.services.MachineApiClient;
import com.calbenex.trackunitgo.services.MachineApiService;
import com.calbenex.trackunitgo.services.OnApiClient;
import com.calbenex.trackunitgo.services.OnApiService;
import com.calbenex.trackunitgo.services.request.MachineImageRequest;
import com.calbenex.trackunitgo.services.request.PutMachineRequest;
import com.calbenex.trackunitgo.services.response.GetMachineBrandResponse;
import com.calbenex.trackunitgo.services.response.GetMachineTypeResponse;
import com.calbenex.trackunitgo.services.response.GetMachinesResponse;
import com.calbenex.trackunitgo.services.response.MachineImageResponse;
import com.calbenex.trackunitgo.utils.TextWatcherAdapter;
import com.calbenex.trackunitgo.v3.helpers.AuthManager;
import com.calbenex.trackunitgo.views.ProgressCircleView;
import com.calbenex.trackunitlib.widgets.CalbenexEditText;
import com.calbenex.trackunitlib.widgets.CalbenexImageView;
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator;
import com.calbenex.trackunitlib.widgets.CalbenexTextInputLayout;
import com.calbenex.trackunitlib.widgets.CalbenexTextView;

import app.res.ids.ViewIds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public final class UnitMetadataActivity extends ToolbarAppCompatActivity {

    /**
     * Static holder for getYear and setVisibility, which setDataFields calls through this
     * instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Placeholder text set in onCreate and shown in the brand and type edit fields when the
     * machine has no value. saveMetadata never sends it as a brand or category, so an untouched
     * placeholder leaves the stored value as it is.
     */
    private String mDefaultBrandOrTypeText;

    // Field names as the server lists them in a machine's read-only fields
    private enum KEYS {
        BRAND("brand"),
        CATEGORY("category"),
        MODEL("model"),
        YEAR("productionDate"),
        EXTERNAL_REFERENCE("externalReference"),
        VIN("vin");

        /**
         * Static holder for containsAll, which setDataFields calls as KEYS.Companion to decide
         * whether the whole machine is locked.
         */
        public static final Companion Companion = new Companion();
        private final String key;

        KEYS(String str) {
            this.key = str;
        }

        public final String getKey() {
            return this.key;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * This is true only when every key listed in this enum appears in the list. Extra
             * entries in the list do not matter. A null list counts as containing every key,
             * because such a machine has every field locked.
             */
            public final boolean containsAll(List<String> list) {
                // Rebuilds the six server field names on each call, from "brand" through "vin", so
                // that they can be checked against the server's list in one containsAll call.
                ArrayList arrayList = new ArrayList(KEYS.values().length);
                for (KEYS keys : KEYS.values()) {
                    arrayList.add(keys.getKey());
                }
                return list == null || list.containsAll(arrayList);
            }
        }
    }

    /**
     * Last machine returned by loadMachine. It stays null until the first successful response, and
     * while it is null saveMetadata does nothing and setEditFieldContent disables every edit
     * field.
     */
    private GetMachinesResponse.Machine mMachine;
    /**
     * Machine id taken from the intent extras. It is used for the machine fetch, the image upload
     * and the metadata update.
     */
    private int mMachineId;
    /**
     * Starts as the image path passed in the intent. It is replaced by the local file path when a
     * photo is taken, and then by the path the server returns after the upload. The upload request
     * sends whatever it holds at save time.
     */
    private String mMachineImagePath;
    /**
     * Set when the camera returns a picture. Together with the metadata flag it decides whether
     * saving uploads anything, and both flags are cleared by every toggleEditState.
     */
    private boolean mAnyChangedImageFlag;
    /**
     * Set by the text watchers on every edit field. Because setDataFields also writes those
     * fields, the flag can be raised without user input. Entering edit mode through
     * toggleEditState clears it, so only changes made while editing count.
     */
    private boolean mAnyChangedMetaFlag;

    /**
     * Opens the brand or type picker for request code i (1977 for brand, 1978 for type). It uses
     * the TmsDataHelper cache when that is already loaded, and otherwise loads and caches both
     * lists first, so one fetch serves both pickers.
     */
    private final void getMetadataData(int i) {
        if (TmsDataHelper.getInstance().isLoaded()) {
            openFilterData(i);
        } else {
            // Both network calls go through DelayedRunner.runZipped. Its zipper receives the two
            // results together, and the picker opens only from onNext, after the cache is filled.
            DelayedRunner.runZipped("getMachineBrandsAndTypes", new DelayedRunner.Action<List<? extends GetMachineBrandResponse.Brand>>() {

                @Override
                public List<GetMachineBrandResponse.Brand> doAction() throws IOException {
                    BaseRetrofitClient instance = MachineApiClient.getInstance();
                    MachineApiService service = (MachineApiService) instance.getService();
                    // A response without a body yields a null list, which cacheBrandAndType treats
                    // as empty.
                    GetMachineBrandResponse body = (GetMachineBrandResponse) service.getMachineBrands().execute().body();
                    if (body != null) {
                        return body.getBrands();
                    }
                    return null;
                }
            }, new DelayedRunner.Action<List<? extends GetMachineTypeResponse.MachineType>>() {

                @Override
                public List<GetMachineTypeResponse.MachineType> doAction() throws IOException {
                    BaseRetrofitClient instance = MachineApiClient.getInstance();
                    MachineApiService service = (MachineApiService) instance.getService();
                    GetMachineTypeResponse body = (GetMachineTypeResponse) service.getMachineTypes().execute().body();
                    if (body != null) {
                        return body.getCategories();
                    }
                    return null;
                }
            }, new DelayedRunner.Zipper<List<? extends GetMachineBrandResponse.Brand>, List<? extends GetMachineTypeResponse.MachineType>, Boolean>() {

                @Override
                public Boolean doZipAction(List<? extends GetMachineBrandResponse.Brand> list, List<? extends GetMachineTypeResponse.MachineType> list2) {
                    // The Boolean result only signals completion. The useful effect is the cache
                    // write.
                    UnitMetadataActivity.this.cacheBrandAndType(list, list2);
                    return true;
                }
            }, new DelayedRunner.ResultObserver() {

                @Override
                public void onError(Throwable th) {
                    Timber.e(th);
                    // On failure nothing is cached and the picker is not opened. The general error
                    // message appears in a snackbar on the edit pane.
                    Snackbar.make((RelativeLayout) UnitMetadataActivity.this.findViewById(ViewIds.writeContainer), UnitMetadataActivity.this.getString(R.string.general_error_message), 0).show();
                }

                @Override
                public void onNext(Object obj) {
                    onNext(((Boolean) obj).booleanValue());
                }

                public void onNext(boolean z) {
                    UnitMetadataActivity.this.openFilterData(i);
                }
            });
        }
    }

    /**
     * Fills the shared TmsDataHelper cache. It is synchronized on the activity so that two
     * overlapping loads do not interleave their writes.
     */
    private final synchronized void cacheBrandAndType(List<? extends GetMachineBrandResponse.Brand> list, List<? extends GetMachineTypeResponse.MachineType> list2) {
        int i = 0;
        TmsDataHelper instance = TmsDataHelper.getInstance();
        // Brands are keyed by their 1-based position in the response, not by any server id. For
        // example, brands [A, B] are stored as (1, A) and (2, B). A null list adds nothing.
        for (GetMachineBrandResponse.Brand brand : list == null ? new ArrayList<GetMachineBrandResponse.Brand>() : list) {
            i++;
            instance.addBrand(i, brand.getName());
        }
        for (GetMachineTypeResponse.MachineType type : list2 == null ? new ArrayList<GetMachineTypeResponse.MachineType>() : list2) {
            // Types, unlike brands, keep the id the server gives them.
            instance.addType(type.getId(), type.getName());
        }
    }

    /**
     * Starts FilterActivity with the brand map for 1977 and the type map for any other code. The
     * map travels as a JSON string because an intent extra cannot carry the HashMap as it is here.
     */
    private final void openFilterData(int i) {
        HashMap hashMap;
        if (i == 1977) {
            TmsDataHelper instance = TmsDataHelper.getInstance();
            hashMap = instance.getBrandMap();
        } else {
            TmsDataHelper instance2 = TmsDataHelper.getInstance();
            hashMap = instance2.getTypeMap();
        }
        String json = new Gson().toJson(hashMap);
        Intent intent = new Intent(this, FilterActivity.class);
        intent.putExtra("FILTER_TYPE", i);
        intent.putExtra("FILTER_DATA", json);
        // The filter type doubles as the request code, so onActivityResult can tell a brand result
        // (1977) from a type result (1978).
        startActivityForResult(intent, i);
    }

    /**
     * Builds the update request from the stored machine and overrides only the fields whose
     * on-screen value differs. It then hands the request to submitUpdateRequest. Nothing is sent
     * while no machine is loaded, or while the year field is invalid.
     */
    private final void saveMetadata() {
        GetMachinesResponse.Machine machine = this.mMachine;
        if (machine != null) {
            Analytics.trackEvent(AnalyticsCategory.MachineMetadata, AnalyticsEvent.MetadataSaveClicked);
            // The request starts as a copy of the stored values. The production date is parsed and
            // formatted again so that it is sent in DateFormatter's format.
            PutMachineRequest putMachineRequest = new PutMachineRequest(machine.getMachineId(), machine.getModel(), machine.getBrand(), machine.getCategory(), machine.getVin(), DateFormatter.formatDate(DateFormatter.parseDate(machine.getProductionDate())), machine.getExternalReference());
            CalbenexTextView calbenexTextView = (CalbenexTextView) findViewById(ViewIds.editBrandValue);
            String valueOf = String.valueOf(calbenexTextView != null ? calbenexTextView.getText() : null);
            // A new brand is taken only when it differs from the stored one and is not the "please
            // choose" placeholder. The type below follows the same rule.
            if (!Objects.equals(valueOf, machine.getBrand())) {
                String str = this.mDefaultBrandOrTypeText;
                if (!Objects.equals(valueOf, str)) {
                    putMachineRequest.setBrand(valueOf);
                }
            }
            CalbenexTextView calbenexTextView2 = (CalbenexTextView) findViewById(ViewIds.editTypeValue);
            String valueOf2 = String.valueOf(calbenexTextView2 != null ? calbenexTextView2.getText() : null);
            if (!Objects.equals(valueOf2, machine.getCategory())) {
                String str2 = this.mDefaultBrandOrTypeText;
                if (!Objects.equals(valueOf2, str2)) {
                    putMachineRequest.setCategory(valueOf2);
                }
            }
            CalbenexEditText calbenexEditText = (CalbenexEditText) findViewById(ViewIds.editYearValue);
            String valueOf3 = String.valueOf(calbenexEditText != null ? calbenexEditText.getText() : null);
            CalbenexEditText calbenexEditText2 = (CalbenexEditText) findViewById(ViewIds.editYearValue);
            // The remaining fields and the submit call all sit behind this check. If the year
            // field reports invalid, or its label shows an error, the method ends without a
            // request and without feedback.
            if (calbenexEditText2 != null && calbenexEditText2.isValid()) {
                CalbenexTextInputLayout calbenexTextInputLayout = (CalbenexTextInputLayout) findViewById(ViewIds.editYearLabel);
                if (calbenexTextInputLayout != null && !calbenexTextInputLayout.isErrorEnabled()) {
                    // An empty year is sent as a single space. Otherwise the year becomes January
                    // 1 of that year; typing 2015 gives GregorianCalendar(2015, 0, 1), which is
                    // then formatted.
                    putMachineRequest.setProductionDate(TextUtils.isEmpty(valueOf3) ? " " : DateFormatter.formatDate(new GregorianCalendar(Integer.parseInt(valueOf3), 0, 1).getTime()));
                    CalbenexEditText calbenexEditText3 = (CalbenexEditText) findViewById(ViewIds.editModelValue);
                    String valueOf4 = String.valueOf(calbenexEditText3 != null ? calbenexEditText3.getText() : null);
                    if (!Objects.equals(valueOf4, machine.getModel())) {
                        putMachineRequest.setModel(valueOf4);
                    }
                    CalbenexEditText calbenexEditText4 = (CalbenexEditText) findViewById(ViewIds.editVinValue);
                    String valueOf5 = String.valueOf(calbenexEditText4 != null ? calbenexEditText4.getText() : null);
                    if (!Objects.equals(valueOf5, machine.getVin())) {
                        putMachineRequest.setVin(valueOf5);
                    }
                    CalbenexEditText calbenexEditText5 = (CalbenexEditText) findViewById(ViewIds.editExternalReferenceValue);
                    String valueOf6 = String.valueOf(calbenexEditText5 != null ? calbenexEditText5.getText() : null);
                    if (!Objects.equals(valueOf6, machine.getExternalReference())) {
                        putMachineRequest.setExternalReference(valueOf6);
                    }
                    // The request always carries every field, either changed or copied from the
                    // stored machine. submitUpdateRequest decides from the change flags whether it
                    // is sent at all.
                    submitUpdateRequest(putMachineRequest);
                }
            }
        }
    }

    /**
     * Fetches the machine asynchronously and fills both panes on success. It runs at start-up and
     * again after each successful save.
     */
    final void loadMachine() {
        BaseRetrofitClient instance = MachineApiClient.getInstance();
        ((MachineApiService) instance.getService()).getMachine(this.mMachineId).enqueue(new Callback<GetMachinesResponse.Machine>() {

            @Override
            public void onFailure(Call<GetMachinesResponse.Machine> call, Throwable th) {
                // Callbacks that arrive after the screen began finishing are ignored, so no views
                // of a closing activity are touched.
                if (!UnitMetadataActivity.this.isFinishing() && !UnitMetadataActivity.this.isDestroyed()) {
                    Timber.e(th);
                    UnitMetadataActivity.this.onBackPressed();
                }
            }

            @Override
            public void onResponse(Call<GetMachinesResponse.Machine> call, Response<GetMachinesResponse.Machine> response) {
                if (!UnitMetadataActivity.this.isFinishing() && !UnitMetadataActivity.this.isDestroyed()) {
                    if (response.isSuccessful()) {
                        UnitMetadataActivity.this.mMachine = response.body();
                        if (UnitMetadataActivity.this.mMachine != null) {
                            UnitMetadataActivity.this.setDataFields();
                            return;
                        }
                    }
                    // An unsuccessful response or an empty body ends here. In view mode
                    // onBackPressed closes the screen, but in edit mode it only leaves edit mode.
                    UnitMetadataActivity.this.onBackPressed();
                }
            }
        });
    }

    /**
     * Sets a label and its value. The label text is always applied, while an empty value is
     * replaced by the generic empty text.
     */
    private final void setFieldContent(TextView textView, String str, TextView textView2, String str2) {
        if (textView != null) {
            textView.setText(str);
        }
        setFieldContent(textView2, str2);
    }

    /**
     * Uses the generic empty text as the fallback. onActivityResult relies on this, so a picker
     * result without a value shows that text.
     */
    private final void setFieldContent(TextView textView, String str) {
        String string = getString(R.string.machine_metadata_empty_text);
        setFieldContent(textView, str, string);
    }

    /**
     * Shows the fallback when the value is null or has length 0. A missing view is skipped.
     */
    private final void setFieldContent(TextView textView, String str, String str2) {
        if (textView != null) {
            textView.setText(str == null || str.length() == 0 ? str2 : str);
        }
    }

    private final void handleImageUploadResponse(Response<MachineImageResponse> response, PutMachineRequest putMachineRequest) {
        MachineImageResponse body;
        // A failed or empty image response marks the job as failed. The finishing check keeps a
        // closed screen from being updated.
        if (!isFinishing() && response.isSuccessful() && (body = response.body()) != null) {
            // The upload succeeded, so the locally picked file path is replaced by the path the
            // server reports.
            this.mMachineImagePath = body.getPath();
            CalbenexProgressIndicator calbenexProgressIndicator = (CalbenexProgressIndicator) findViewById(ViewIds.uploadContainer);
            if (calbenexProgressIndicator != null) {
                // Counts the image as the first step of the indicator, whose maximum
                // submitUpdateRequest set to 2 when metadata also changed.
                calbenexProgressIndicator.setProgressAndIncrement("Image");
            }
            // When metadata also changed, the metadata upload follows. Its own observer then
            // completes or fails the job.
            if (this.mAnyChangedMetaFlag) {
                uploadMetadata(putMachineRequest);
                return;
            }
            // Image-only save: reloads the machine and marks the single-step job done.
            loadMachine();
            CalbenexProgressIndicator calbenexProgressIndicator2 = (CalbenexProgressIndicator) findViewById(ViewIds.uploadContainer);
            if (calbenexProgressIndicator2 != null) {
                calbenexProgressIndicator2.setJobDone();
            }
        } else if (!isFinishing()) {
            CalbenexProgressIndicator calbenexProgressIndicator3 = (CalbenexProgressIndicator) findViewById(ViewIds.uploadContainer);
            if (calbenexProgressIndicator3 != null) {
                calbenexProgressIndicator3.setJobFailed(LocalizedStrings.Companion.getInstance().getString(R.string.progress_indicator_labels_failure_text));
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the four-digit year as text, using calendar.get(1), which is Calendar.YEAR. For
         * example, a date in 2018 gives "2018". A null date or calendar gives null, which the
         * fields then show as empty.
         */
        private final String getYear(Date date) {
            Calendar calendar;
            if (!(date == null || (calendar = DateFormatter.toCalendar(date)) == null)) {
                return String.valueOf(calendar.get(1));
            }
            return null;
        }

        /**
         * Visibility 0 is VISIBLE and 4 is INVISIBLE. A hidden chevron therefore keeps its space
         * in the layout.
         */
        private final void setVisibility(View view, boolean z) {
            view.setVisibility(z ? 0 : 4);
        }
    }

    @Override
    protected ScreenName getScreenName() {
        return ScreenName.MachineMetadata;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        CalbenexTextView calbenexTextView2;
        String str = null;
        super.onActivityResult(i, i2, intent);
        // 1977 returns a chosen brand, 1978 a chosen machine type; anything else comes from the image picker
        if (i == 1977 && i2 == 1) {
            calbenexTextView2 = (CalbenexTextView) findViewById(ViewIds.editBrandValue);
            if (intent != null) {
                str = intent.getStringExtra("SELECTED_FILTER_VALUE");
            }
            // Setting the text fires the field's change watcher, which marks metadata as changed.
            setFieldContent(calbenexTextView2, str);
        } else if (i == 1978 && i2 == 1) {
            calbenexTextView2 = (CalbenexTextView) findViewById(ViewIds.editTypeValue);
            if (intent != null) {
                str = intent.getStringExtra("SELECTED_FILTER_VALUE");
            }
            setFieldContent(calbenexTextView2, str);
        } else {
            // Every other request code goes to ImagePickerHelper, including the camera result
            // started from the image container.
            ImagePickerHelper.handleResult(this, i, i2, intent, new ImagePickerHelper.ImagePickerCallback() {

                @Override
                public void onFail(Throwable th) {
                    Timber.e(th);
                }

                @Override
                public void onImageTaken(String str, String str2) {
                    // Stores the new local path, shows it at once and marks the image for upload
                    // at the next save.
                    UnitMetadataActivity.this.mMachineImagePath = str;
                    UnitMetadataActivity unitMetadataActivity = UnitMetadataActivity.this;
                    unitMetadataActivity.loadMachineImage(unitMetadataActivity.mMachineImagePath);
                    UnitMetadataActivity.this.mAnyChangedImageFlag = true;
                }
            });
        }
    }

    /**
     * In edit mode, back leaves edit mode, after a confirmation when something changed. In view
     * mode it returns result 1 and closes. Any exception thrown here is swallowed.
     */
    @Override
    public void onBackPressed() {
        try {
            if (isInEditMode()) {
                // Either change flag is enough to ask before discarding the edits.
                if (this.mAnyChangedImageFlag || this.mAnyChangedMetaFlag) {
                    DialogHelper.showDialog(this, getString(R.string.machine_metadata_exit_changed_title_text), getString(R.string.machine_metadata_exit_changed_message_text), getString(R.string.general_cancel), getString(R.string.general_yes), new DialogHelper.DialogCallback() {

                        @Override
                        public void didShow() {
                        }

                        @Override
                        public void didCancel() {
                        }

                        @Override
                        public void didConfirm() {
                            // Confirming only switches to view mode and clears the flags. The edit
                            // fields keep their typed text until the next setDataFields.
                            UnitMetadataActivity.this.toggleEditState();
                        }
                    });
                } else {
                    toggleEditState();
                }
            } else {
                // Result code 1 is returned to the caller whenever the screen closes through back
                // from view mode.
                setResult(1);
                super.onBackPressed();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Reads the machine id and image path from the extras and wires the edit, image, picker,
     * change-watcher and back handlers. It then starts the first machine load.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_unit_metadata);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.mMachineId = extras.getInt("MACHINE_ID");
            // The image path is read under the extra key "MACNIME_IMAGE_PATH" and shown at once,
            // before the machine response arrives.
            String string = extras.getString("MACNIME_IMAGE_PATH");
            this.mMachineImagePath = string;
            loadMachineImage(string);
        } else {
            // Without extras there is no machine id, so the screen asks to close through
            // onBackPressed.
            onBackPressed();
        }
        String string2 = getString(R.string.machine_metadata_please_choose_text);
        this.mDefaultBrandOrTypeText = string2;
        CalbenexTextView calbenexTextView = (CalbenexTextView) findViewById(ViewIds.editSaveButton);
        if (calbenexTextView != null) {
            calbenexTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    // The selected state means edit mode, so the same button saves in edit mode
                    // and enters edit mode otherwise.
                    if (it.isSelected()) {
                        UnitMetadataActivity.this.saveMetadata();
                        return;
                    }
                    Analytics.trackEvent(AnalyticsCategory.MachineMetadata, AnalyticsEvent.MetadataEditClicked);
                    UnitMetadataActivity.this.toggleEditState();
                }
            });
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(ViewIds.imageContainer);
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    // Tapping the picture does something only in edit mode. It asks for camera
                    // permission and opens the camera when that is granted, and the photo comes
                    // back through onActivityResult.
                    if (UnitMetadataActivity.this.isInEditMode()) {
                        Analytics.trackEvent(AnalyticsCategory.MachineMetadata, AnalyticsEvent.MetadataImageClicked);
                        UnitMetadataActivity unitMetadataActivity = UnitMetadataActivity.this;
                        // The helper is kept in mPermissionHelper, a field declared outside this
                        // class, presumably so the permission result can reach its callback.
                        unitMetadataActivity.mPermissionHelper = new PermissionHelper(unitMetadataActivity, PermissionHelper.PermissionRequestCode.REQUEST_CAMERA_PERMISSION, new PermissionHelper.PermissionResultCallback() {

                            @Override
                            public void onPermissionRequestResult(boolean z) {
                                if (z) {
                                    ImagePickerHelper.openCamera(UnitMetadataActivity.this, true);
                                }
                            }
                        });
                    }
                }
            });
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(ViewIds.editBrandContainer);
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    // Both containers pass their picker code, which travels through
                    // getMetadataData and openFilterData and comes back as the request code.
                    UnitMetadataActivity.this.getMetadataData(1977);
                }
            });
        }
        RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(ViewIds.editTypeContainer);
        if (relativeLayout3 != null) {
            relativeLayout3.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    UnitMetadataActivity.this.getMetadataData(1978);
                }
            });
        }
        // One watcher is shared by all edit fields except the year. Any keystroke, or any setText,
        // raises the metadata flag.
        TextWatcherAdapter changeWatcher = new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                UnitMetadataActivity.this.mAnyChangedMetaFlag = true;
            }
        };
        CalbenexTextView calbenexTextView2 = (CalbenexTextView) findViewById(ViewIds.editBrandValue);
        if (calbenexTextView2 != null) {
            calbenexTextView2.addTextChangedListener(changeWatcher);
        }
        CalbenexTextView calbenexTextView3 = (CalbenexTextView) findViewById(ViewIds.editTypeValue);
        if (calbenexTextView3 != null) {
            calbenexTextView3.addTextChangedListener(changeWatcher);
        }
        EditText editText = (CalbenexEditText) findViewById(ViewIds.editModelValue);
        if (editText != null) {
            editText.addTextChangedListener(changeWatcher);
        }
        EditText editText2 = (CalbenexEditText) findViewById(ViewIds.editYearValue);
        if (editText2 != null) {
            // The year field uses its own watcher, which also validates the text after each
            // change, so saveMetadata can rely on the label's error state.
            editText2.addTextChangedListener(new TextWatcherAdapter() {

                @Override
                public void afterTextChanged(Editable editable) {
                    UnitMetadataActivity.this.mAnyChangedMetaFlag = true;
                    UnitMetadataActivity.this.handleTextChangeYear(editable.toString());
                }
            });
        }
        EditText editText3 = (CalbenexEditText) findViewById(ViewIds.editVinValue);
        if (editText3 != null) {
            editText3.addTextChangedListener(changeWatcher);
        }
        EditText editText4 = (CalbenexEditText) findViewById(ViewIds.editExternalReferenceValue);
        if (editText4 != null) {
            editText4.addTextChangedListener(changeWatcher);
        }
        ImageView imageView = (ImageView) findViewById(ViewIds.leftButton);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    UnitMetadataActivity.this.onBackPressed();
                }
            });
        }
        // The machine load starts right away. The score panel slides in half a second later
        // through showView.
        loadMachine();
        DelayedRunner.runDelayed(500, new DelayedRunner.Step() {

            @Override
            public void onRun() {
                UnitMetadataActivity unitMetadataActivity = UnitMetadataActivity.this;
                unitMetadataActivity.showView((LinearLayout) unitMetadataActivity.findViewById(ViewIds.tmsScoreContainer), true);
            }
        });
    }

    /**
     * Shows or clears the year error on the label, and that error state gates saving in
     * saveMetadata.
     */
    private final void handleTextChangeYear(String str) {
        int i;
        boolean z = true;
        // Text that is empty or not all digits maps to -1, which skips the range check. For
        // example, "" gives -1 and is accepted, "1899" gives an error, and "2005" passes up to the
        // current year from Joda-Time.
        if (!(str.length() > 0) || !TextUtils.isDigitsOnly(str)) {
            i = -1;
        } else {
            i = Integer.parseInt(str);
        }
        // An empty field is accepted; a given year must lie between 1900 and the current year
        if (i != -1 && (i < 1900 || i > DateTime.now().getYear())) {
            z = false;
        }
        if (z) {
            CalbenexTextInputLayout calbenexTextInputLayout = (CalbenexTextInputLayout) findViewById(ViewIds.editYearLabel);
            if (calbenexTextInputLayout != null) {
                calbenexTextInputLayout.setErrorEnabled(false);
            }
        } else {
            CalbenexTextInputLayout calbenexTextInputLayout2 = (CalbenexTextInputLayout) findViewById(ViewIds.editYearLabel);
            if (calbenexTextInputLayout2 != null) {
                calbenexTextInputLayout2.setErrorEnabled(true);
            }
            CalbenexTextInputLayout calbenexTextInputLayout3 = (CalbenexTextInputLayout) findViewById(ViewIds.editYearLabel);
            if (calbenexTextInputLayout3 != null) {
                calbenexTextInputLayout3.setError("Invalid year");
            }
        }
    }

    /**
     * Loads the picture with the missing_image drawable as both placeholder and error image. A
     * null or empty path leaves the current picture unchanged.
     */
    private final void loadMachineImage(String str) {
        CalbenexImageView calbenexImageView = (CalbenexImageView) findViewById(ViewIds.backgroundImage);
        if (calbenexImageView != null && str != null && str.length() > 0) {
            ImageLoadHelper.loadImageWithPlaceholderAndError(this, calbenexImageView, str, R.drawable.missing_image, R.drawable.missing_image);
        }
    }

    /**
     * Edit mode is kept only as the save button's selected state. Without that button the screen
     * counts as being in view mode.
     */
    final boolean isInEditMode() {
        TextView textView = (CalbenexTextView) findViewById(ViewIds.editSaveButton);
        return textView != null ? textView.isSelected() : false;
    }

    /**
     * Sends whatever changed. If nothing changed, it just returns to view mode.
     */
    private final void submitUpdateRequest(PutMachineRequest putMachineRequest) {
        if (this.mAnyChangedMetaFlag || this.mAnyChangedImageFlag) {
            // The indicator's maximum is the number of uploads. For example, an image with
            // metadata gives 2 steps, and either one alone gives 1.
            int i = 1;
            if (this.mAnyChangedMetaFlag && this.mAnyChangedImageFlag) {
                i = 2;
            }
            CalbenexProgressIndicator calbenexProgressIndicator = (CalbenexProgressIndicator) findViewById(ViewIds.uploadContainer);
            if (calbenexProgressIndicator != null) {
                calbenexProgressIndicator.setMax(i);
                // When the whole job finishes, the listener leaves edit mode and reloads the
                // machine. A failed job only shows the general error.
                calbenexProgressIndicator.show(1000, LocalizedStrings.Companion.getInstance().getString(R.string.progress_indicator_labels_in_progress_text), new CalbenexProgressIndicator.OnCallbackListener() {

                    @Override
                    public void onJobFailed() {
                        Snackbar.make(calbenexProgressIndicator, UnitMetadataActivity.this.getText(R.string.general_error_message), 0).show();
                    }

                    @Override
                    public void onJobDone(Context context) {
                        UnitMetadataActivity.this.toggleEditState();
                        UnitMetadataActivity.this.loadMachine();
                    }
                });
            }
            // The image goes first. When metadata also changed, handleImageUploadResponse starts
            // that upload only after the image succeeds, so a failed image also skips the
            // metadata.
            if (this.mAnyChangedImageFlag) {
                try {
                    // Each upload gets a fresh random id and is labelled JPEG. It carries the
                    // current image path, the session's user and customer ids, and the current
                    // time.
                    MachineImageRequest machineImageRequest = new MachineImageRequest(UUID.randomUUID().toString(), "JPEG", this.mMachineImagePath, String.valueOf(AuthManager.Companion.getInstance().getSession().getUserId()), String.valueOf(AuthManager.Companion.getInstance().getSession().getCustomerId()), DateFormatter.now());
                    BaseRetrofitClient instance = OnApiClient.getInstance();
                    ((OnApiService) instance.getService()).postMachineImage(this.mMachineId, machineImageRequest).enqueue(new Callback<MachineImageResponse>() {

                        @Override
                        public void onFailure(Call<MachineImageResponse> call, Throwable th) {
                            CalbenexProgressIndicator calbenexProgressIndicator = (CalbenexProgressIndicator) UnitMetadataActivity.this.findViewById(ViewIds.uploadContainer);
                            if (calbenexProgressIndicator != null) {
                                calbenexProgressIndicator.setJobFailed(LocalizedStrings.Companion.getInstance().getString(R.string.progress_indicator_labels_failure_text));
                            }
                        }

                        @Override
                        public void onResponse(Call<MachineImageResponse> call, Response<MachineImageResponse> response) {
                            UnitMetadataActivity.this.handleImageUploadResponse(response, putMachineRequest);
                        }
                    });
                } catch (Exception e) {
                    // An exception while building or sending the request, such as one from the
                    // session lookup, fails the job at once.
                    CalbenexProgressIndicator calbenexProgressIndicator2 = (CalbenexProgressIndicator) findViewById(ViewIds.uploadContainer);
                    if (calbenexProgressIndicator2 != null) {
                        calbenexProgressIndicator2.setJobFailed(LocalizedStrings.Companion.getInstance().getString(R.string.progress_indicator_labels_failure_text));
                    }
                }
            } else if (this.mAnyChangedMetaFlag) {
                // Metadata-only save: the single step is the metadata upload.
                uploadMetadata(putMachineRequest);
            }
        } else {
            toggleEditState();
        }
    }

    /**
     * Sends the update through DelayedRunner.runAsync with a blocking execute call. The observer
     * turns the Boolean result into the indicator's done or failed state.
     */
    private final void uploadMetadata(PutMachineRequest putMachineRequest) {
        DelayedRunner.runAsync("uploadMetadata", new DelayedRunner.Action<Boolean>() {

            @Override
            public Boolean doAction() throws IOException {
                BaseRetrofitClient instance = MachineApiClient.getInstance();
                // Any HTTP status outside the success range gives false, while an IOException goes
                // to onError.
                Response<Void> execute = ((MachineApiService) instance.getService()).setMachine(UnitMetadataActivity.this.mMachineId, putMachineRequest).execute();
                return Boolean.valueOf(execute.isSuccessful());
            }
        }, new DelayedRunner.ResultObserver() {

            @Override
            public void onError(Throwable th) {
                Timber.e(th);
                onErrorState();
            }

            private final void onErrorState() {
                CalbenexProgressIndicator calbenexProgressIndicator = (CalbenexProgressIndicator) UnitMetadataActivity.this.findViewById(ViewIds.uploadContainer);
                if (calbenexProgressIndicator != null) {
                    calbenexProgressIndicator.setJobFailed(LocalizedStrings.Companion.getInstance().getString(R.string.progress_indicator_labels_failure_text));
                }
            }

            private final void onSuccessState() {
                CalbenexProgressIndicator calbenexProgressIndicator = (CalbenexProgressIndicator) UnitMetadataActivity.this.findViewById(ViewIds.uploadContainer);
                if (calbenexProgressIndicator != null) {
                    calbenexProgressIndicator.setJobDone(LocalizedStrings.Companion.getInstance().getString(R.string.progress_indicator_labels_success_text));
                }
            }

            @Override
            public void onNext(Object obj) {
                onNext(((Boolean) obj).booleanValue());
            }

            public void onNext(boolean z) {
                // On success the machine is reloaded so both panes show what the server stored.
                if (z) {
                    UnitMetadataActivity.this.loadMachine();
                    onSuccessState();
                    return;
                }
                onErrorState();
            }
        });
    }

    /**
     * Flips between view and edit mode. It clears both change flags, swaps the read-only and edit
     * panes with fade animations, shows the picture-change overlay only in edit mode, and hides
     * the score panel while editing.
     */
    final void toggleEditState() {
        int i = 0;
        // Clearing the flags here discards the changes raised by setDataFields writing into the
        // watched fields. Only edits made after entering edit mode are counted.
        this.mAnyChangedImageFlag = false;
        this.mAnyChangedMetaFlag = false;
        TextView textView = (CalbenexTextView) findViewById(ViewIds.editSaveButton);
        if (textView != null) {
            // The selection flips first, so every isInEditMode call after it reports the new mode.
            textView.setSelected(!textView.isSelected());
            textView.setText(isInEditMode() ? getString(R.string.machine_metadata_toolbar_save_text) : getString(R.string.machine_metadata_toolbar_edit_text));
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(ViewIds.readOnlyContainer);
        if (relativeLayout != null) {
            // Visibility 8 is GONE. In edit mode the read-only pane fades out and collapses, while
            // the edit pane fades in.
            relativeLayout.setAnimation(isInEditMode() ? loadAnimation : loadAnimation2);
            relativeLayout.setVisibility(isInEditMode() ? 8 : 0);
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(ViewIds.writeContainer);
        if (relativeLayout2 != null) {
            relativeLayout2.setAnimation(isInEditMode() ? loadAnimation2 : loadAnimation);
            relativeLayout2.setVisibility(isInEditMode() ? 0 : 8);
        }
        RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(ViewIds.imageChangeContainer);
        if (relativeLayout3 != null) {
            if (!isInEditMode()) {
                // The fade-in is reused for the overlay in edit mode and swapped for the fade-out
                // in view mode.
                loadAnimation2 = loadAnimation;
            }
            relativeLayout3.setAnimation(loadAnimation2);
            if (!isInEditMode()) {
                i = 8;
            }
            relativeLayout3.setVisibility(i);
        }
        if (isInEditMode()) {
            showView((LinearLayout) findViewById(ViewIds.tmsScoreContainer), false);
        } else {
            showView((LinearLayout) findViewById(ViewIds.tmsScoreContainer), true);
        }
    }

    /**
     * Slides a view in from the bottom and makes it visible, or slides it out and makes it GONE. A
     * null view is ignored.
     */
    private final void showView(View view, boolean z) {
        if (view != null) {
            int i = 0;
            view.setAnimation(AnimationUtils.loadAnimation(this, z ? R.anim.slide_in_bottom : R.anim.slide_out_bottom));
            if (!z) {
                i = 8;
            }
            view.setVisibility(i);
        }
    }

    /**
     * Fills both panes from the loaded machine and enables only the edit fields whose key is
     * absent from the machine's read-only list. Any exception stops the filling and is only
     * logged.
     */
    private final void setDataFields() {
        try {
            GetMachinesResponse.Machine machine = this.mMachine;
            if (machine == null) {
                return;
            }
            List<String> readOnlyFields = machine.getReadOnlyFields();
            // A machine whose fields are all read-only shows the locked banner instead of the edit button
            if (KEYS.Companion.containsAll(readOnlyFields)) {
                // The locked banner slides in from the right after a half-second delay. The edit
                // button stays hidden in this case, so edit mode cannot be entered.
                final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);
                DelayedRunner.runDelayed(500, new DelayedRunner.Step() {

                    @Override
                    public void onRun() {
                        RelativeLayout relativeLayout = (RelativeLayout) UnitMetadataActivity.this.findViewById(ViewIds.machineLockedContainer);
                        if (relativeLayout != null) {
                            relativeLayout.setAnimation(loadAnimation);
                            relativeLayout.setVisibility(0);
                        }
                    }
                });
            } else {
                TextView textView = (CalbenexTextView) findViewById(ViewIds.editSaveButton);
                if (textView != null) {
                    textView.setVisibility(0);
                }
            }
            GetMachinesResponse.Links links = machine.getLinks();
            // The picture is reloaded only when the server's image link differs from the path
            // currently held.
            if (!Objects.equals(links != null ? links.getImage() : null, this.mMachineImagePath)) {
                GetMachinesResponse.Machine machine2 = this.mMachine;
                loadMachineImage((machine2 == null || (links = machine2.getLinks()) == null) ? null : links.getImage());
            }
            // The score is scaled by 100 and truncated by the cast, so 0.876 becomes 87. The same
            // number feeds both the circle and the text.
            int score = (int) (machine.getScore() * 100);
            ProgressCircleView progressCircleView = (ProgressCircleView) findViewById(ViewIds.healthProgressCircle);
            if (progressCircleView != null) {
                progressCircleView.setScoreDefaultTMSView(score);
            }
            CalbenexTextView calbenexTextView = (CalbenexTextView) findViewById(ViewIds.unitScore);
            if (calbenexTextView != null) {
                calbenexTextView.setText(String.valueOf(score));
            }
            setFieldContent((CalbenexTextView) findViewById(ViewIds.brandLabel), getString(R.string.machine_metadata_brand_title), (CalbenexTextView) findViewById(ViewIds.brandValue), machine.getBrand());
            CalbenexTextView calbenexTextView2 = (CalbenexTextView) findViewById(ViewIds.editBrandValue);
            String brand = machine.getBrand();
            String str = this.mDefaultBrandOrTypeText;
            // Brand and type are chosen through a picker, so their container's click and chevron
            // follow the field's enabled state. A locked brand hides the chevron and ignores taps.
            setEditFieldContent(calbenexTextView2, brand, str, KEYS.BRAND, enabled -> {
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(ViewIds.editBrandContainer);
                relativeLayout.setEnabled(enabled);
                Companion companion = UnitMetadataActivity.Companion;
                ImageView imageView = (ImageView) findViewById(ViewIds.chevronBrand);
                companion.setVisibility(imageView, enabled);
                return Unit.INSTANCE;
            });
            setFieldContent((CalbenexTextView) findViewById(ViewIds.typeLabel), getString(R.string.machine_metadata_machine_type_title), (CalbenexTextView) findViewById(ViewIds.typeValue), machine.getCategory());
            CalbenexTextView calbenexTextView3 = (CalbenexTextView) findViewById(ViewIds.editTypeValue);
            String category = machine.getCategory();
            String str2 = this.mDefaultBrandOrTypeText;
            setEditFieldContent(calbenexTextView3, category, str2, KEYS.CATEGORY, enabled -> {
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(ViewIds.editTypeContainer);
                relativeLayout.setEnabled(enabled);
                Companion companion = UnitMetadataActivity.Companion;
                ImageView imageView = (ImageView) findViewById(ViewIds.chevronType);
                companion.setVisibility(imageView, enabled);
                return Unit.INSTANCE;
            });
            setFieldContent((CalbenexTextView) findViewById(ViewIds.modelLabel), getString(R.string.machine_metadata_model_title), (CalbenexTextView) findViewById(ViewIds.modelValue), machine.getModel());
            // Free-text fields use an empty string as fallback and need no extra view changes, so
            // their callback does nothing.
            setEditFieldContent((CalbenexEditText) findViewById(ViewIds.editModelValue), machine.getModel(), "", KEYS.MODEL, enabled -> Unit.INSTANCE);
            // The year is derived from the production date, so both panes show only the year, not
            // the full date.
            String year = Companion.getYear(DateFormatter.parseDate(machine.getProductionDate()));
            CalbenexTextView calbenexTextView4 = (CalbenexTextView) findViewById(ViewIds.yearLabel);
            String string = getString(R.string.machine_metadata_year_title);
            setFieldContent(calbenexTextView4, string, (CalbenexTextView) findViewById(ViewIds.yearValue), year);
            setEditFieldContent((CalbenexEditText) findViewById(ViewIds.editYearValue), year, "", KEYS.YEAR, enabled -> Unit.INSTANCE);
            CalbenexTextView calbenexTextView5 = (CalbenexTextView) findViewById(ViewIds.externalReferenceLabel);
            String string2 = getString(R.string.machine_metadata_external_reference);
            setFieldContent(calbenexTextView5, string2, (CalbenexTextView) findViewById(ViewIds.externalReferenceValue), machine.getExternalReference());
            setEditFieldContent((CalbenexEditText) findViewById(ViewIds.editExternalReferenceValue), machine.getExternalReference(), "", KEYS.EXTERNAL_REFERENCE, enabled -> Unit.INSTANCE);
            CalbenexTextView calbenexTextView6 = (CalbenexTextView) findViewById(ViewIds.vinLabel);
            String string3 = getString(R.string.machine_metadata_asset_serial_title);
            setFieldContent(calbenexTextView6, string3, (CalbenexTextView) findViewById(ViewIds.vinValue), machine.getVin());
            setEditFieldContent((CalbenexEditText) findViewById(ViewIds.editVinValue), machine.getVin(), "", KEYS.VIN, enabled -> Unit.INSTANCE);
            CalbenexTextView calbenexTextView7 = (CalbenexTextView) findViewById(ViewIds.unitSerialNumberLabel);
            String string4 = getString(R.string.machine_metadata_unit_serial_title);
            CalbenexTextView calbenexTextView8 = (CalbenexTextView) findViewById(ViewIds.unitSerialNumberValue);
            GetMachinesResponse.Unit unit = machine.getUnit();
            // The unit serial appears only in the read-only pane, and no edit field or request
            // field exists for it.
            setFieldContent(calbenexTextView7, string4, calbenexTextView8, unit.getSerialNumber());
        } catch (Exception e) {
            // Fields after the one that threw keep their previous content.
            Timber.e(e);
        }
    }

    /**
     * Shows the value, or the fallback when it is empty, and enables the field only when editing
     * is allowed. It then reports the final enabled state to the callback, so related views can
     * follow it.
     */
    private final <T> void setEditFieldContent(TextView textView, String str, String str2, KEYS keys, Function1<? super Boolean, ? extends T> enabledCallback) {
        boolean z;
        if (textView != null) {
            // TextUtils.isEmpty covers both null and "". A machine without a brand, for example,
            // shows the "please choose" placeholder.
            if (!TextUtils.isEmpty(str)) {
                str2 = str;
            }
            textView.setText(str2);
            GetMachinesResponse.Machine machine = this.mMachine;
            List<String> readOnlyFields;
            // The field is editable only when the machine has a read-only list that lacks this
            // key. A missing list locks every field, matching KEYS.Companion.containsAll.
            if (machine != null && (readOnlyFields = machine.getReadOnlyFields()) != null
                    && !readOnlyFields.contains(keys.getKey())) {
                z = true;
            } else {
                z = false;
            }
            textView.setEnabled(z);
            // Disabled fields are drawn in the dismissed colour.
            if (!textView.isEnabled()) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.dismissed_color));
            }
            // The callback reads the state back from the view, so it always matches what was set
            // on the field.
            enabledCallback.invoke(Boolean.valueOf(textView.isEnabled()));
        }
    }
}

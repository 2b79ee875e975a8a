/*
 * Hosts the greeting-card editor: a background photo the user pans, pinches and rotates, stickers
 * layered over it, and text items managed by a CanvasManager bound to the PhotoEditorView.
 * onCreate stores the views in static fields, builds the tool lists and loads the font list into a
 * FontViewModel. When a network is available, it also attaches a value listener to the card's
 * Firebase node, which onDestroy detaches. Panels slide in and out through one shared
 * ConstraintSet, and static flags record which one is open so onBackPressed can close them one at
 * a time. Text edits go through selectedView, which is set when a text is tapped, and saving draws
 * the main frame to a PNG that is handed to ShareCardActivity.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.appcompat.app.AppCompatActivity;
import a7.t0_2;
import a7.w0_2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.cards.adapters.EditToolsAdapter;
import app.cards.adapters.EmojiAdapter;
import app.cards.adapters.EmojiTypeAdapter;
import adapters.FilterAdapter;
import app.cards.adapters.FontAdapter;
import app.cards.adapters.StickerAdapter;
import app.cards.adapters.ToolAdapter;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.weldelor.greeting.cardmaker.PhotoEditorPack.PhotoEditorView;
import com.weldelor.greeting.mycardmaker.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import editor.CanvasManager;
import editor.TextStyleBuilder;
import fontdata.FontCatalog;
import imagepicker.ImagePickerBuilder;

import listeners.EditToolsListener;
import listeners.EditorListener;
import listeners.EmojiListener;
import listeners.EmojiTypeListener;
import listeners.FilterListener;
import listeners.FontListener;
import listeners.StickerListener;
import listeners.ToolHost;

import models.FontItem;
import stickers.CardDesigningTagHolder;
import utils.AdsAvailabilityChecker;
import utils.PreferenceHelper;
import viewmodels.FontViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * The activity implements the editor, adapter, click and touch callbacks itself, so the adapters
 * and the CanvasManager report back to this one object.
 */
public class CardDesigningActivity extends AppCompatActivity implements StickerListener, EditorListener, EmojiListener, View.OnClickListener, View.OnTouchListener, EmojiTypeListener, EditToolsListener, ToolHost, FontListener, FilterListener {


     public EmojiAdapter emojiAdapter;
     public FilterAdapter filterAdapter;
     public EditToolsAdapter toolsAdapter;
     public ToolAdapter textToolsAdapter;
     public FontAdapter fontAdapter;
     public EmojiTypeAdapter emojiTypeAdapter;
     public StickerAdapter stickerAdapter;
     /**
      * Each flag mirrors whether its panel is slid in. The show methods set them, and
      * onBackPressed reads them in a fixed order to close one panel per press.
      */
     public static boolean emojiListShown = false;
     public static boolean filterListShown = false;
     public static boolean filterFontFamilyShown = false;
     public static boolean emojiTypeListShown = false;
     public static boolean stickerListShown = false;
     public static boolean textToolsShown = false;
     public static boolean replaceToolShown = false;
     /**
      * These views are static so that the static helpers setTextToolsShown, showCardEditor and
      * saveCardImage can reach them without an instance. onCreate assigns them, so those helpers
      * must not run before it.
      */
     public static RecyclerView textEditToolsList;
     public static ConstraintLayout mainConstraintLayout;
     public static ConstraintLayout secondaryConstraintLayout;
     public static ImageView deleteImageView;
     public static LinearLayout colorPanel,sizePanel,alignPanel;
     public static FrameLayout mainFrame;
     public ImageView mainImageView;
     public static int selectedIndex = -1;
    public RecyclerView filterList,emojiList,emojiTypeList,stickerList,constraintToolsList,fontFamilyList;
    /**
     * The one sticker currently in edit mode. addStickerView turns the previous one off before
     * selecting the new one, and a tap on the content root turns it off.
     */
    public static CardDesigningTagHolder selectedSticker;

    /**
     * Every sticker view added by addStickerView, in insertion order. It is cleared at the start
     * of onCreate and in onDestroy because the list is static and would otherwise keep views from
     * a finished activity.
     */
    public static ArrayList<View> addedViews = new ArrayList<>();

    /**
     * Renders mainFrame through its drawing cache and writes it as a PNG. It returns a content Uri
     * on Android 10 and later, or a file Uri before that. It throws IOException when the
     * MediaStore row cannot be created or compression fails; the save click catches this and shows
     * a toast.
     */
    public static Uri saveCardImage(Context mContext) throws IOException {

        // The delete icon, the sticker edit state and the editor selection are cleared first so
        // that none of them appear in the captured bitmap.
        deleteImageView.setVisibility(View.GONE);

        if (selectedSticker != null){
            selectedSticker.setInEdit(false);
        }

        if (photoEditorView != null){
            photoEditor.clearSelection();
        }

        // The cache must be enabled before getDrawingCache is read a few lines below; it is turned
        // off again near the end of the method.
        mainFrame.setDrawingCacheEnabled(true);

        // The name is built from the current day, month, year and time to the second, so two saves
        // within the same second produce the same name.
        String string = new SimpleDateFormat ("ddMMyyyy_HHmmss").format (new Date())+".jpg";

        Uri savedImageURI = null;
        File image =null;
        Bitmap bitmap = mainFrame.getDrawingCache();

         OutputStream fos = null;
         boolean saved = false;
        try
        {
         // On Android 10 and later, a row is inserted under Pictures/5FlexCardMaker through
         // MediaStore, and the bitmap is written into the stream opened for it, so no file path is
         // needed.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = mContext.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, string);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "5FlexCardMaker");
                savedImageURI = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null Uri means no row was created; throwing here skips the write and ends in
                // the caller's error toast.
                if (savedImageURI == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                fos = resolver.openOutputStream(savedImageURI);
                if (mainFrame != null) {
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }
         }else {
                // Older versions write straight into a 5FlexCardMaker folder at the root of
                // external storage, creating that folder when it does not exist yet.
                String imagesDir = Environment.getExternalStorageDirectory().toString() + File.separator + "5FlexCardMaker";
                File folder = new File(imagesDir);
                if (!folder.exists()) {
                    folder.mkdir();
                }
                image = new File(folder, string + ".png");
                fos = new FileOutputStream(image);
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
         }

            // compress returns false when encoding fails; turning that into an IOException gives
            // the caller a single failure path.
            if (!saved)
                throw new IOException("Failed to save bitmap.");

                fos.flush();
            }
        finally
        {
            // The stream is closed even when writing fails; fos stays null only when no stream was
            // opened.
            if (fos != null)
                fos.close();
        }

        // image is set only on the pre-Android-10 branch. The file is passed to the media scanner
        // so that it appears in galleries, and the returned Uri becomes a file Uri.
        if (image != null){

                MediaScannerConnection.scanFile(mContext, new String[]{image.toString()}, null, null);
                savedImageURI = Uri.fromFile(image);

        }
        mainFrame.setDrawingCacheEnabled(false);
        Toast.makeText(mContext,"Image Saved",Toast.LENGTH_SHORT).show();

        return savedImageURI;
    }

    /**
     * Slides the text tools list in or out. The current layout is first cloned into the shared
     * constraintSet, so edits start from what is on screen, including the positions of other
     * panels. beginDelayedTransition must run before applyTo so that ChangeBounds captures the old
     * bounds and animates the change over 350 ms with a slight overshoot.
     */
    public static void setTextToolsShown(boolean show) {

        textToolsShown = show;

        constraintSet.clone(mainConstraintLayout);

        // Constraint sides: 6 is start, 7 is end
        if (show) {
            constraintSet.clear(textEditToolsList.getId(), 6);
            constraintSet.e(textEditToolsList.getId(), 6, 6);
            constraintSet.e(textEditToolsList.getId(), 7, 7);
        } else {
            constraintSet.e(textEditToolsList.getId(), 6, 7);
            constraintSet.clear(textEditToolsList.getId(), 7);
        }

        Transition changeBounds = new ChangeBounds();
        changeBounds.mDuration = 350;
        changeBounds.mInterpolator = new AnticipateOvershootInterpolator(1.0f);
        TransitionManager.beginDelayedTransition(mainConstraintLayout, changeBounds);

        constraintSet.applyTo(mainConstraintLayout);
    }

    /**
     * Wraps a bitmap in a new sticker view, adds it to the content root, records it in addedViews
     * and makes it the only sticker in edit mode. A failing setBitmap is only logged, and the view
     * is still added.
     */
    public final void addStickerView(Bitmap bitmap2) {
        CardDesigningTagHolder mainImageViewFlip = new CardDesigningTagHolder(this);

        try {
            mainImageViewFlip.setBitmap(bitmap2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mainImageViewFlip.setOperationListener(new CardDesigningTagHolder.OperationListener() {
        });

        try {
            // -1 is MATCH_PARENT for both width and height, so the sticker view covers the whole
            // content root.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
            contentRoot.addView(mainImageViewFlip, layoutParams2);
            addedViews.add(mainImageViewFlip);

            // The previous selection leaves edit mode before the new sticker enters it, so only
            // the new one is in edit mode afterwards.
            if (selectedSticker != null) {
                selectedSticker.setInEdit(false);
            }

            selectedSticker = mainImageViewFlip;
            selectedSticker.setInEdit(true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Slides the emoji list using the same clone, animate and apply steps as setTextToolsShown. A
     * type string builds a new EmojiAdapter for that type with this activity as its listener.
     * onBackPressed passes "" to hide the list without rebuilding it.
     */
    public final void showEmojis(boolean show,String emoType) {
        if (emoType != ""){
            emojiAdapter = new EmojiAdapter(this, emoType);
                LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
                emojiList.setLayoutManager(layoutManager);
            emojiAdapter.listener = this;
                emojiList.setAdapter(emojiAdapter);
        }
        emojiListShown = show;

        constraintSet.clone(mainConstraintLayout);

        if (show) {
            constraintSet.clear(emojiList.getId(), 6);
            constraintSet.e(emojiList.getId(), 6, 6);
            constraintSet.e(emojiList.getId(), 7, 7);
        } else {
            constraintSet.e(emojiList.getId(), 6, 7);
            constraintSet.clear(emojiList.getId(), 7);
        }

        Transition changeBounds = new ChangeBounds();
        changeBounds.mDuration = 350;
        changeBounds.mInterpolator = new AnticipateOvershootInterpolator(1.0f);
        TransitionManager.beginDelayedTransition(mainConstraintLayout, changeBounds);

        constraintSet.applyTo(mainConstraintLayout);
    }

    /**
     * Rebuilds the emoji type adapter on every call, whether showing or hiding, then slides the
     * list the same way as the other panels.
     */
    public final void showEmojiTypes(boolean z) {
        emojiTypeAdapter = new EmojiTypeAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        emojiTypeList.setLayoutManager(linearLayoutManager);
        emojiTypeList.setAdapter(emojiTypeAdapter);
        emojiTypeListShown = z;

        constraintSet.clone(mainConstraintLayout);

        if (z) {
            constraintSet.clear(emojiTypeList.getId(), 6);
            constraintSet.e(emojiTypeList.getId(), 6, 6);
            constraintSet.e(emojiTypeList.getId(), 7, 7);
        } else {
            constraintSet.e(emojiTypeList.getId(), 6, 7);
            constraintSet.clear(emojiTypeList.getId(), 7);
        }
        Transition changeBounds = new ChangeBounds();
        changeBounds.mDuration = 350;
        changeBounds.mInterpolator = new AnticipateOvershootInterpolator(1.0f);
        TransitionManager.beginDelayedTransition(mainConstraintLayout, changeBounds);

        constraintSet.applyTo(mainConstraintLayout);
    }

    /**
     * The filter list's adapter is set once in onCreate, so only the flag and the layout change
     * here.
     */
    public final void showFilters(boolean z) {
        filterListShown = z;
        constraintSet.clone(mainConstraintLayout);
        if (z) {
            constraintSet.clear(filterList.getId(), 6);
            constraintSet.e(filterList.getId(), 6, 6);
            constraintSet.e(filterList.getId(), 7, 7);
        } else {
            constraintSet.e(filterList.getId(), 6, 7);
            constraintSet.clear(filterList.getId(), 7);
        }
        Transition changeBounds = new ChangeBounds();
        changeBounds.mDuration = 350;
        changeBounds.mInterpolator = new AnticipateOvershootInterpolator(1.0f);
        TransitionManager.beginDelayedTransition(mainConstraintLayout, changeBounds);
        constraintSet.applyTo(mainConstraintLayout);
    }

    /**
     * Slides the font list, whose adapter is built in onCreate from the FontViewModel's list.
     */
    public final void showFonts(boolean z) {
        filterFontFamilyShown = z;
        constraintSet.clone(mainConstraintLayout);
        if (z) {
            constraintSet.clear(fontFamilyList.getId(), 6);
            constraintSet.e(fontFamilyList.getId(), 6, 6);
            constraintSet.e(fontFamilyList.getId(), 7, 7);
        } else {
            constraintSet.e(fontFamilyList.getId(), 6, 7);
            constraintSet.clear(fontFamilyList.getId(), 7);
        }
        Transition changeBounds = new ChangeBounds();
        changeBounds.mDuration = 350;
        changeBounds.mInterpolator = new AnticipateOvershootInterpolator(1.0f);
        TransitionManager.beginDelayedTransition(mainConstraintLayout, changeBounds);
        constraintSet.applyTo(mainConstraintLayout);
    }

    /**
     * Builds a fresh StickerAdapter with this activity as its listener on each call, whether
     * showing or hiding, then slides the list like the other panels.
     */
    public final void showStickers(boolean z) {
        stickerListShown = z;

        constraintSet.clone(mainConstraintLayout);

        stickerAdapter = new StickerAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        stickerList.setLayoutManager(linearLayoutManager);
        stickerAdapter.listener = this;
        stickerList.setAdapter(stickerAdapter);

        if (z) {
            constraintSet.clear(stickerList.getId(), 6);
            constraintSet.e(stickerList.getId(), 6, 6);
            constraintSet.e(stickerList.getId(), 7, 7);
        } else {
            constraintSet.e(stickerList.getId(), 6, 7);
            constraintSet.clear(stickerList.getId(), 7);
        }
        Transition changeBounds = new ChangeBounds();
        changeBounds.mDuration = 350;
        changeBounds.mInterpolator = new AnticipateOvershootInterpolator(1.0f);
        TransitionManager.beginDelayedTransition(mainConstraintLayout, changeBounds);
        constraintSet.applyTo(mainConstraintLayout);
    }

    /**
     * text is the string of the tapped text item and editedText is the current content of
     * textInput. typedText is the last non-empty content of textInput, which onTextChanged never
     * clears.
     */
    public String text,editedText,typedText;
    public String textFontName,textColorName;
    public Bitmap cardBitmap;
    public RelativeLayout contentRoot;
    public EditText textInput;
    public SeekBar textSeekBar;
    /**
     * Holds the selected item's color or the last color picked; a value of 0 makes the OK button
     * add a new text instead of updating the selection.
     */
    public int textColor=0;
    public SharedPreferences prefs = null;

    public ColorSeekBar colorSeekBar;

    /**
     * Current text size. It is reset in onCreate and set from the tapped text in onTextSelected;
     * the seek bar and the plus and minus buttons change it and push it to the selected view.
     */
    public static int textSize = 0;

    public static PhotoEditorView photoEditorView;
    /**
     * The text item last tapped on the canvas. The size, color and align tools skip the view while
     * this is null.
     */
    public View selectedView;

    public static CanvasManager photoEditor;

    /**
     * Read from PreferenceHelper in onCreate; cardNodeKey becomes the last child of the Firebase
     * card path.
     */
    public String cardNodeKey = null;
    public String jsonFileName = null;
    public String pendingText;

    public static Boolean isUpdating = false;
    public static String cardName;

    /**
     * Order matters here: the views must be found and stored before the adapters, listeners and
     * static helpers use them. addedViews is cleared first because it is static.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_designing);
        addedViews.clear();

        // The interstitial is requested only when a network is available. Otherwise interstitialAd
        // stays null, and the save button goes straight to the permission flow.
        AudienceNetworkAds.initialize(this);
        if (AdsAvailabilityChecker.isNetworkAvailable(this)) {
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_gc_i_ad_main));
            CardDesigningAdListener interstitialAdListener = new CardDesigningAdListener(this);
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }

        Log.d("CardDesigningActivity","onCreate =");

        // A snapshot stored as a Base64 string under keyStoredImage becomes the background at
        // once. The key is then removed with commit, which writes synchronously, so the snapshot
        // is used for this launch only.
        prefs = getSharedPreferences("CardPref", Context.MODE_PRIVATE);
        Bitmap snapshot = null;
        if (prefs.contains("keyStoredImage")) {
            byte[] byteArray = Base64.decode(prefs.getString("keyStoredImage", null), Base64.DEFAULT);
            snapshot = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

        }
        if (snapshot != null) {
            findViewById(R.id.camIcon1).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.iv_1)).setImageBitmap(snapshot);
            prefs.edit().remove("keyStoredImage").commit();
        }

        cardNodeKey = PreferenceHelper.getString(this, "CardNodeKey");
        jsonFileName = PreferenceHelper.getString(this, "jsonFileName");
        // isUpdating and textSize are static, so they are reset here instead of being carried over
        // from an earlier instance.
        isUpdating = false;
        textSize = 0;

        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayoutPhoto);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.toolBarCardDesign);

                ((MaterialButton) findViewById(R.id.btnUpdateText)).setOnClickListener(this);
                ((ImageView) findViewById(R.id.IVCardEditAct)).setOnClickListener(this);
                ((MaterialButton) findViewById(R.id.btnUpdateTextcancel)).setOnClickListener(this);

                contentRoot = findViewById(R.id.content_root_RLayout);
                contentRoot.setOnClickListener(this);


        // The background image view; picking and deleting a background act on it, and onTouch
        // transforms it.
        cardImageView = findViewById(R.id.iv_1);
        pendingText = null;

        LinearLayout newTextEditLayout = (LinearLayout) findViewById(R.id.newTextEditLL);
        textInput = (EditText) findViewById(R.id.editTextNew);
        textSeekBar = (SeekBar) findViewById(R.id.seekBarTextSize1);

        ((ImageView) findViewById(R.id.increaseSizeIV)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.decreaseSizeIV)).setOnClickListener(this);
        this.colorSeekBar = (ColorSeekBar) findViewById(R.id.color_seek_bar);
        this.cameraIcon = (ImageView) findViewById(R.id.camIcon1);
        cameraIcon.setOnClickListener(this);

        mainFrame = (FrameLayout) findViewById(R.id.mainFrameLayoutOut);
        FrameLayout innerFrameLayout = (FrameLayout) findViewById(R.id.FrameLayoutInner1);
        photoEditorView = (PhotoEditorView) findViewById(R.id.photoEditorView);
        // pinchTextScalable is set on the builder before the CanvasManager is built from it, and
        // the activity then becomes the manager's editorListener.
        CanvasManager.Builder builder = new CanvasManager.Builder(this, photoEditorView);
        builder.pinchTextScalable=true;
        photoEditor = new CanvasManager(builder);
        photoEditor.editorListener = this;

        colorPanel = (LinearLayout) findViewById(R.id.colorLL);
        sizePanel = (LinearLayout) findViewById(R.id.sizeLL);
        alignPanel = (LinearLayout) findViewById(R.id.alignLL);
        textEditToolsList = (RecyclerView) findViewById(R.id.rvTextEditTools);
        constraintToolsList = (RecyclerView) findViewById(R.id.rvConstraintTools);
        filterList = (RecyclerView) findViewById(R.id.rvFilterView);
        fontFamilyList = (RecyclerView) findViewById(R.id.rvFontFamily);
        emojiList = (RecyclerView) findViewById(R.id.rvEmojiView);
        emojiTypeList = (RecyclerView) findViewById(R.id.rvEmojiTypeView);
        stickerList = (RecyclerView) findViewById(R.id.rvStickerView);
        mainConstraintLayout = (ConstraintLayout) findViewById(R.id.rootViewCLO2);
        secondaryConstraintLayout = (ConstraintLayout) findViewById(R.id.rootViewCLO3);

        ImageView imageView = (ImageView) findViewById(R.id.delCardImage1);
        deleteImageView = imageView;
        imageView.setOnClickListener(this);

        mainImageView = (ImageView) findViewById(R.id.main_ImageView);
        ((ImageView) findViewById(R.id.ivAlignRight)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.ivAlignLeft)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.ivAlignCenter)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.imgSave)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.imgShare11)).setOnClickListener(this);


        // The tools, filter and text-tools lists each get their adapter once here, with a separate
        // horizontal LinearLayoutManager, because a layout manager can be attached to only one
        // RecyclerView.
        this.toolsAdapter = new EditToolsAdapter(this);
        this.filterAdapter = new FilterAdapter(this);
        this.textToolsAdapter = new ToolAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);

        constraintToolsList.setLayoutManager(layoutManager);
        constraintToolsList.setAdapter(this.toolsAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        filterList.setLayoutManager(layoutManager2);
        filterList.setAdapter(this.filterAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        textEditToolsList.setLayoutManager(layoutManager3);
        textEditToolsList.setAdapter(this.textToolsAdapter);

        // The font list is built only when the ViewModel has none yet, so a ViewModel kept across
        // activity recreation keeps its existing list.
        viewModel = new ViewModelProvider(this).get(FontViewModel.class);
         if (viewModel.fontList == null) {
            if (FontCatalog.instance == null) {
                FontCatalog.instance = new FontCatalog(1);
            }
            // FontCatalog.instance is a shared singleton, so its items are cleared before
            // refilling; otherwise entries would be duplicated.
            FontCatalog fontRepository = FontCatalog.instance;

            // The two arrays pair by index: strArr supplies FontItem's second argument and strArr2
            // the display name. The first three entries name styles rather than asset files.
            String[] strArr = {"Typeface.NORMAL", "Typeface.BOLD", "Typeface.ITALIC", "fonts/Redemption.ttf", "fonts/28 Days Later.ttf", "fonts/BLKCHCRY.TTF", "fonts/greatvibes_regular.ttf", "fonts/Lato-Regular.ttf", "fonts/montserrat_regular.otf", "fonts/Beautiful People Personal Use.ttf", "fonts/ScriptMTBold.ttf", "fonts/Monotype Corsiva.ttf", "fonts/LobsterTwo-Regular.otf", "fonts/Gabriola.ttf", "fonts/ChopinScript.otf"};
            String[] strArr2 = {"Normal", "Bold", "Italic", "Redemption", "28 Days Later", "Black Chancery", "Great Vibes Regular", "Lato Regular", "Montserrat Regular", "Beautiful People", "Script MT Bold", "Monotype Corsiva", "LobsterTwo Regular", "Gabriola", "Chopin Script"};
            ((ArrayList) fontRepository.items).clear();
            // The bound 15 matches the length of both arrays. A longer array would be cut off, and
            // a shorter one would throw.
            for (int i = 0; i < 15; i++) {
                ((ArrayList) fontRepository.items).add(new FontItem(strArr2[i], strArr[i]));
            }

            // setValue on the main thread stores the list immediately, so the getValue call below
            // returns it even on this first call.
            MutableLiveData liveData = new MutableLiveData<>();
            liveData.setValue(((ArrayList) fontRepository.items));
            viewModel.fontList = liveData;

        }
        viewModel.fontList.observe(this, new ConstraintSolverHelper());
        // The adapter takes the current value directly instead of waiting for the observer to
        // deliver it.
        List<FontItem> fonts = viewModel.fontList.getValue();
        this.fontItems = fonts;
        FontAdapter fontAdapter2 = new FontAdapter(this, fonts);
        this.fontAdapter = fontAdapter2;
        fontAdapter2.listener=this;
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        fontFamilyList.setLayoutManager(linearLayoutManager2);
        fontFamilyList.setHasFixedSize(true);
        fontFamilyList.setAdapter(fontAdapter);

         // Two of the extras are read and discarded; only nodLocation1 and nodLocation3 are kept
         // as path parts. getExtras returns null when the intent carries no extras, so this
         // activity expects to be started with them.
         extras = getIntent().getExtras();
         extras.getInt("cardSelectIndex2");
         cardLocation = extras.getString("nodLocation1");
         extras.getString("nodLocation2");
         nodeLocation = extras.getString("nodLocation3");
         if (AdsAvailabilityChecker.isNetworkAvailable(this)) {
            // & evaluates both isEmpty checks; either way, both locations must be non-empty before
            // the card node is read.
            if (!TextUtils.isEmpty(cardLocation) & !TextUtils.isEmpty(nodeLocation)) {
                // The card is read from cards/<cardLocation>/<nodeLocation>/<cardNodeKey>.
                // cardNodeKey comes from PreferenceHelper and is not checked here.
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference()
                        .child("cards")
                        .child(cardLocation)
                        .child(nodeLocation)
                        .child(cardNodeKey);
                // The reference and the listener are kept in fields so that onDestroy can build a
                // matching registration and detach the same listener.
                cardReference = reference;
                dataListener = new CardDesigningWrapper(this);

                // Registers dataListener as a value listener on the card reference
                t0_2 registration = new t0_2(reference.repo, dataListener, reference.getSpec());
                w0_2 eventManager = w0_2.b;
                // The registration is stored in the shared map under this lock before the repo
                // call at the end hands it over.
                synchronized (eventManager.a) {
                    List<a7.h_2> registrations = eventManager.a.get(registration);
                    if (registrations == null) {
                        registrations = new ArrayList<>();
                        eventManager.a.put(registration, registrations);
                    }
                    registrations.add(registration);
                    if (!registration.f.c()) {
                        a7.h_2 defaultRegistration = registration.a(f7.k_2.a(registration.f.a));
                        List<a7.h_2> defaultRegistrations = eventManager.a.get(defaultRegistration);
                        if (defaultRegistrations == null) {
                            defaultRegistrations = new ArrayList<>();
                            eventManager.a.put(defaultRegistration, defaultRegistrations);
                        }
                        defaultRegistrations.add(registration);
                    }
                    registration.c = true;
                    d7.l_2.b(!registration.g());
                    d7.l_2.b(registration.b == null);
                    registration.b = eventManager;
                }
                reference.repo.m(new v6.m_2(reference, registration));

                }

        } else {
            // When offline, no listener is registered, so cardReference stays null and onDestroy
            // skips the removal.
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        // Dragging the seek bar sets textSize directly and resizes the selected text live.
        // Progress values pass straight through, so the bar's maximum caps any size set this way.
        textSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textSize = progress;
                if (selectedView != null) {
                    photoEditor.changeTextSize(selectedView, textSize);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // A picked color is applied to the selected text at once and kept in textColor, which the
        // OK button reuses.
        colorSeekBar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int color) {
                textColor = color;
                if (selectedView != null) {
                    ((TextView) selectedView.findViewById(R.id.tvPhotoEditorText)).setTextColor(color);
                }
            }
        });

        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Empty input leaves typedText at its last non-empty value, while afterTextChanged
            // below always records the full current content in editedText.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    typedText = String.valueOf(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                editedText = String.valueOf(s);
            }
        });
    }

    public String nodeLocation = null;
    public String cardLocation;
    public Bundle extras;
    public DatabaseReference cardReference;
    public CardDesigningWrapper dataListener;
    public FontViewModel viewModel;
    public List<FontItem> fontItems;
    public InterstitialAd interstitialAd;
    /**
     * Frees the ad, clears static state so that a later instance starts empty, and detaches the
     * Firebase value listener added in onCreate, but only if that listener was added.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        InterstitialAd interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.destroy();
        }
        addedViews.clear();
        emojiAdapter = null;
        photoEditor=null;
        if (cardReference != null) {
            CardDesigningWrapper listener = dataListener;
            // The same listener object must be used, because the removal builds a registration
            // from it and looks that up in the shared map.
            Objects.requireNonNull(listener, "listener must not be null");

            // Removes the value listener registered in onCreate
            t0_2 registration = new t0_2(cardReference.repo, listener, cardReference.getSpec());
            w0_2 eventManager = w0_2.b;
            // Under the same lock used for registration, the entries stored for this key are
            // handled one of two ways depending on the spec. Nothing is done when no entries are
            // stored.
            synchronized (eventManager.a) {
                List<a7.h_2> registrations = eventManager.a.get(registration);
                if (registrations != null && !registrations.isEmpty()) {
                    if (registration.f.c()) {
                        HashSet<Object> seen = new HashSet<>();
                        for (int i = registrations.size() - 1; i >= 0; i--) {
                            a7.h_2 eventRegistration = registrations.get(i);
                            if (!seen.contains(eventRegistration.e())) {
                                seen.add(eventRegistration.e());
                                eventRegistration.i();
                            }
                        }
                    } else {
                        registrations.get(0).i();
                    }
                }
            }
            cardReference.repo.m(new v6.l_2(cardReference, registration));
        }
    }
    /**
     * Touch modes for the background image: NONE between gestures, DRAG after the first finger
     * goes down, and ZOOM after a second finger lands more than 10 px from the first.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    /**
     * savedMatrix is the transform at the start of the current gesture. Each move resets matrix to
     * it and applies the whole offset, scale and angle since then, so small steps do not
     * accumulate error.
     */
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();

    public int mode = NONE;

    /**
     * start is the first finger's down point and mid is the midpoint between two fingers. oldDist
     * and oldRotation are the fingers' spacing and angle when the second finger landed.
     */
    public PointF start = new PointF();
    public PointF mid = new PointF();
    public float oldDist = 1f;
    public float oldRotation = 0;
    /**
     * lastEvent starts as an empty array rather than null, so the rotation step in onTouch runs on
     * every ZOOM move.
     */
    public float[] lastEvent = new float[0];
    public ImageView cameraIcon;
    public ImageView cardImageView;

    /**
     * One ConstraintSet shared by every slide method. Each method clones the live layout before
     * editing, so the set carries no state between calls.
     */
    public static ConstraintSet constraintSet = new ConstraintSet();

    public static int unusedCounter = 0;
    /**
     * Back first hides the color, size and align panels, then closes only the first open list in
     * this order: filters, fonts, text tools, emojis, emoji types, stickers. When none is open, it
     * asks for confirmation in a dialog that ignores touches outside it.
     */
    @Override
    public final void onBackPressed() {
        colorPanel.setVisibility(View.GONE);
        alignPanel.setVisibility(View.GONE);
        sizePanel.setVisibility(View.GONE);
        emojiAdapter=null;
        if (filterListShown) {
            showFilters(false);
        } else if (filterFontFamilyShown) {
            showFonts(false);
        } else if (textToolsShown) {
            setTextToolsShown(false);
        } else if (emojiListShown) {
            showEmojis(false,"");
        } else if (emojiTypeListShown) {
            showEmojiTypes(false);
        } else if (stickerListShown) {
            showStickers(false);
        }
    else {

        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.warning_dialog, null);

        final TextView warnDetailTV = (TextView) view.findViewById(R.id.warnDetailTV);
        final TextView titleWarnTV = (TextView) view.findViewById(R.id.titleWarnTV);
        final MaterialButton yesWarnbtn = (MaterialButton) view.findViewById(R.id.yesWarnbtn);
        final MaterialButton noWarnbtn = (MaterialButton) view.findViewById(R.id.noWarnbtn);

        builder2.setView(view);
        final AlertDialog dialog = builder2.create();
        dialog.setCanceledOnTouchOutside(false);

        // No only dismisses the dialog; Yes is handled by a GoHomeClickListener that is given the
        // dialog.
        noWarnbtn.setOnClickListener(new DialogDismissClickListener(dialog));
        yesWarnbtn.setOnClickListener(new GoHomeClickListener(this, dialog));

        dialog.show();

    }
    }

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus, a new
     * detached View is used so that getWindowToken has an object to be called on.
     */
    public final void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * One handler for every clickable view wired in onCreate, chosen by view id; ids without a
     * case are ignored.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.IVCardEditAct:
                onBackPressed();
                break;

            case R.id.camIcon1:
                // The picker is limited to PNG and JPEG, a 1024 * 1024 size limit, and a maximum
                // of 1080 for width and height. 1112 is the request code onActivityResult checks
                // for a new background.
                String[] mimetypes = {"image/png", "image/jpg", "image/jpeg"};
                ImagePickerBuilder builder2 = new ImagePickerBuilder(this);
                builder2.mimeTypes = mimetypes;
                builder2.maxSize=1024 * 1024;
                builder2.maxWidth=1080;
                builder2.maxHeight=1080;
                builder2.start(1112);
                break;

            case R.id.delCardImage1:
                // Clearing the background brings the camera icon back so that a new background can
                // be picked.
                cardImageView.setImageBitmap(null);
                deleteImageView.setVisibility(View.GONE);
                cameraIcon.setVisibility(View.VISIBLE);
                break;

            case R.id.content_root_RLayout:

                // A tap on empty content takes the current sticker out of edit mode but keeps it
                // as selectedSticker.
                if (selectedSticker != null) {
                    selectedSticker.setInEdit(false);
                }

                break;

            case R.id.increaseSizeIV:

                // The check runs before the increment, so the size can reach 101: at 100 the check
                // passes and the size becomes 101, and at 101 it stops.
                if(textSize<=100) {
                    textSize++;
                    if (selectedView != null) {
                        photoEditor.changeTextSize(selectedView, textSize);
                    }
                }
                break;
            case R.id.decreaseSizeIV:

                // The size stops at 0: at 1 it becomes 0, and further taps do nothing.
                if(textSize>0) {
                    textSize--;
                    if (selectedView != null) {
                        photoEditor.changeTextSize(selectedView, textSize);
                    }
                }

                break;
            case R.id.ivAlignLeft:

                if (selectedView != null) {
                    // Alignment is passed to the CanvasManager as START, CENTER or END.
                    photoEditor.alignText(selectedView, "START");
                }

                break;
            case R.id.ivAlignCenter:

                if (selectedView != null) {
                    photoEditor.alignText(selectedView, "CENTER");
                }

                break;
            case R.id.ivAlignRight:

                if (selectedView != null) {
                    photoEditor.alignText(selectedView, "END");
                }

                break;

            case R.id.btnUpdateText:

                // Updating in place needs a tapped text, a non-zero color and a non-empty text. A
                // selected text whose color is 0 therefore falls through to adding a new text.
                if (this.selectedView != null && textColor != 0 && !text.equals("")) {
                    hideKeyboard(this);
                    showCardEditor();
                    // Updates the text, color and typeface of the selected text view in place
                    CanvasManager canvasManager = photoEditor;
                    View editedView = this.selectedView;
                    TextView textView = (TextView) editedView.findViewById(R.id.tvPhotoEditorText);
                    // The view must still be among the editor's addedViews. Because typedText
                    // holds the last non-empty input, an emptied box still applies the last text
                    // that was typed.
                    if (textView != null && canvasManager.addedViews.contains(editedView) && !TextUtils.isEmpty(typedText)) {
                        textView.setText(typedText);
                        textView.setTextColor(textColor);
                        // The typeface comes from the static CanvasManager.textTypeface, not from
                        // a value held by this activity.
                        textView.setTypeface(CanvasManager.textTypeface);
                        // updateViewLayout lays the view out again in its parent after its text
                        // changed.
                        canvasManager.parentView.updateViewLayout(editedView, editedView.getLayoutParams());
                        int index = canvasManager.addedViews.indexOf(editedView);
                        if (index > -1) {
                            canvasManager.addedViews.set(index, editedView);
                        }
                    }
                } else {
                    hideKeyboard(this);
                    showCardEditor();
                    // Otherwise a new text is added from the box's current content, with size 45,
                    // the Lato Regular asset and a black color.
                    TextStyleBuilder styleBuilder = new TextStyleBuilder();
                    styleBuilder.values.put(TextStyleBuilder.TextStyle.SIZE, 45.0F);
                    Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Lato-Regular.ttf");
                    styleBuilder.values.put(TextStyleBuilder.TextStyle.FONT_FAMILY, typeface);
                    int color = getResources().getColor(R.color.black);
                    styleBuilder.values.put(TextStyleBuilder.TextStyle.COLOR, color);
                    photoEditor.addText(editedText, styleBuilder);
                }
                break;

            case R.id.btnUpdateTextcancel:

                hideKeyboard(this);
                showCardEditor();

                break;

            case R.id.imgSave:

                // A loaded interstitial is shown instead; this click then does not reach the
                // permission check or the save.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Dexter.withContext(this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    try {
                                        // Runs only after WRITE_EXTERNAL_STORAGE is granted. The
                                        // saved Uri goes to ShareCardActivity as the string extra
                                        // cardUri, with card_name set to null.
                                        Uri sharedCardUri=saveCardImage(CardDesigningActivity.this);
                                        Toast.makeText(CardDesigningActivity.this, "Image Saved", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(CardDesigningActivity.this, ShareCardActivity.class);
                                        intent.putExtra("cardUri", sharedCardUri.toString());
                                        intent.putExtra("card_name", (String) null);
                                        startActivity(intent);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        Toast.makeText(CardDesigningActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    // Only a permanent denial shows a dialog. It has a Cancel
                                    // button and a Settings button that opens this app's details
                                    // screen; an ordinary denial does nothing.
                                    if (response.isPermanentlyDenied()) {

                                        AlertDialog.Builder builder = new AlertDialog.Builder(CardDesigningActivity.this);
                                        builder.setTitle(R.string.stringpermanentlyDeniedtitle);
                                        builder.setMessage(R.string.stringPermanentlyDenied);

                                        String positiveBtnText = CardDesigningActivity.this.getResources().getString(R.string.stringCancel);
                                        builder.setNegativeButton(positiveBtnText, new DialogDismissListener());

                                        String negativeBtnText = CardDesigningActivity.this.getResources().getString(R.string.string_settings);
                                        builder.setPositiveButton(negativeBtnText, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent i = new Intent();
                                                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                // The package Uri built from this app's package name
                                                // tells the settings screen which app to show.
                                                i.setData(Uri.fromParts("package", CardDesigningActivity.this.getApplicationContext().getPackageName(), (String) null));
                                                startActivity(i);
                                            }
                                        });
                                        builder.create().show();
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    // Shown when an explanation is due before asking again. Cancel
                                    // and dismissing cancel the pending request through the token,
                                    // and OK continues it.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(CardDesigningActivity.this);
                                    builder.setTitle(R.string.permission_rationale_title);
                                    builder.setMessage(R.string.permission_rationale_message);
                                    builder.setNegativeButton(android.R.string.cancel, new CancelRequestClickListener(token));
                                    builder.setPositiveButton(android.R.string.ok, new ContinueRequestClickListener(token));
                                    builder.setOnDismissListener(new CancelRequestOnDismissListener(token));
                                    builder.create().show();
                                }
                            })
                            .check();
                }
                break;


        }
    }

    /**
     * Opens the text editor filled with the selected text, so that OK replaces it; false brings
     * back the main editor.
     */
    public final void showReplaceTool(boolean show) {
        replaceToolShown = show;
        if (show) {
            mainConstraintLayout.setVisibility(View.GONE);
            secondaryConstraintLayout.setVisibility(View.VISIBLE);
            textInput.setText(text);
        } else {
            showCardEditor();
        }
    }

    /**
     * A text item was tapped on the canvas: it becomes the one the text tools act on.
     */
    @Override
    public void onTextSelected(View rootView, String text, int colorCode) {
        selectedView = rootView;
        this.text = text;
        // colorCode is kept so that the OK button can decide whether to update this text in place.
        textColor = colorCode;
        // The size tools step from the selected text's size in sp.
        TextView textView = (TextView) rootView.findViewById(R.id.tvPhotoEditorText);
        // Example: a 90 px text at scaledDensity 3 gives textSize 30.
        textSize = Math.round(textView.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
        setTextToolsShown(true);
    }

    /**
     * Brings back the main editor and hides the secondary text editor layout; it is used after OK,
     * after Cancel and when the replace tool closes.
     */
    public static void showCardEditor() {
        mainConstraintLayout.setVisibility(View.VISIBLE);
        secondaryConstraintLayout.setVisibility(View.GONE);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 1112 is the background picker started from camIcon1. Touch handling is attached only
        // once an image is set. A stream that fails to decode yields a null bitmap, and the
        // resulting NullPointerException gets the same toast as a stream that cannot be opened.
        if (requestCode == 1112 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                cardBitmap = null;

                   try {
                        Uri selectedImage = Uri.parse(String.valueOf(intent.getData()));
                       InputStream stream = getContentResolver().openInputStream(selectedImage);
                       cardBitmap = BitmapFactory.decodeStream(stream);
                       stream.close();
                           // An empty Matrix applies no transform, so createBitmap keeps the
                           // picked image's width, height and orientation.
                           Matrix matrix = new Matrix();
                        Bitmap rotatedBitmap1 = Bitmap.createBitmap(cardBitmap, 0, 0, cardBitmap.getWidth(), cardBitmap.getHeight(), matrix, true);
                       cardImageView.setImageBitmap(rotatedBitmap1);
                       cardImageView.setOnTouchListener(this);

                       // The delete icon replaces the camera icon until the background is cleared.
                       deleteImageView.setVisibility(View.VISIBLE);
                           cameraIcon.setVisibility(View.GONE);

                    } catch (IOException e5) {
                        e5.printStackTrace();
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                   }catch (NullPointerException e6){
                       Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                   }
            }
        }else if (requestCode==1211 && resultCode == Activity.RESULT_OK){
            // 1211 adds the picked image as a sticker instead of a background. If decoding fails,
            // cardBitmap is null and createBitmap throws; the outer catch only logs this, so no
            // sticker is added and no toast is shown.
            if (intent != null)
                try {
                    Uri selectedImage = Uri.parse(String.valueOf(intent.getData()));
                    // A stream that cannot be opened leaves no bitmap, so no earlier one is added.
                    cardBitmap = null;
                    try {
                        InputStream stream = getContentResolver().openInputStream(selectedImage);
                        cardBitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Matrix matrix = new Matrix();
                    Bitmap rotatedBitmap1 = Bitmap.createBitmap(cardBitmap,0,0,cardBitmap.getWidth(),cardBitmap.getHeight(),matrix,true);
                    Log.d("resume",cardBitmap.toString());
                    Log.d("resume",rotatedBitmap1.toString());

                    addStickerView(rotatedBitmap1);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 is the camera permission. A grant starts the system capture activity
        // with request code 1888; a denial only shows a toast.
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
                startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 1888);
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Converts dp to px with densityDpi / 160 and truncates the result: 10 dp at 480 dpi is 480 /
     * 160 * 10 = 30 px, and 1.5 dp at 240 dpi gives 2.25, which becomes 2 px.
     */
    public final int dpToPx(float f2, Context context) {
        return (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0f * f2);
    }

    /**
     * Pans, pinches and rotates the background image by editing matrix and applying it to the view
     * on every event. It returns true so that the view keeps receiving the rest of the gesture.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView imageView = (ImageView) view;
        // The MATRIX scale type is needed for setImageMatrix below to take effect.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        dumpEvent(motionEvent);
        // Masking with 255 removes the pointer index bits, leaving 0 for down, 1 for up, 2 for
        // move, 5 for a second pointer down and 6 for a pointer up.
        int action = motionEvent.getAction() & 255;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    if (this.mode == DRAG) {
                        this.matrix.set(this.savedMatrix);
                        // Example: a touch down at (100, 100) that moves to (130, 90) translates
                        // the saved matrix by (30, -10).
                        this.matrix.postTranslate(motionEvent.getX() - this.start.x, motionEvent.getY() - this.start.y);
                    } else if (this.mode == ZOOM && motionEvent.getPointerCount() == 2) {
                        // Example: a second finger that lands 50 px away and then moves to 100 px
                        // gives a scale of 2 around mid. A spacing of 10 px or less keeps the
                        // saved scale.
                        float newDist = spacing(motionEvent);
                        this.matrix.set(this.savedMatrix);
                        if (newDist > 10.0f) {
                            float scale = newDist / this.oldDist;
                            this.matrix.postScale(scale, scale, this.mid.x, this.mid.y);
                        }
                        if (this.lastEvent != null) {
                            // The rotation is the change in finger angle since the second finger
                            // landed, applied around the view's center rather than mid. For
                            // example, an angle of 30 degrees that becomes 75 degrees rotates by
                            // 45.
                            float rotation = rotation(motionEvent) - this.oldRotation;
                            this.matrix.postRotate(rotation, (float) (view.getMeasuredWidth() / 2), (float) (view.getMeasuredHeight() / 2));
                        }
                    }
                } else if (action == 5) {
                    // A second finger starts ZOOM only when it lands more than 10 px from the
                    // first; the finger positions and angle are recorded either way.
                    this.oldDist = spacing(motionEvent);
                    if (this.oldDist > 10.0f) {
                        this.savedMatrix.set(this.matrix);
                        this.mid.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                        this.mode = ZOOM;
                    }
                    this.lastEvent = new float[4];
                    this.lastEvent[0] = motionEvent.getX(0);
                    this.lastEvent[1] = motionEvent.getX(1);
                    this.lastEvent[2] = motionEvent.getY(0);
                    this.lastEvent[3] = motionEvent.getY(1);
                    this.oldRotation = rotation(motionEvent);
                } else if (action == 6) {
                    // Lifting any one finger ends the gesture, and the remaining finger does not
                    // pan until a new first touch goes down.
                    this.mode = NONE;
                    Log.d("CardDesigningActivity", "mode=NONE");
                }
            } else {
                this.mode = NONE;
                Log.d("CardDesigningActivity", "mode=NONE");
            }
        } else {
            // DOWN snapshots the current transform and the touch point so that later moves are
            // measured from here.
            this.savedMatrix.set(this.matrix);
            this.start.set(motionEvent.getX(), motionEvent.getY());
            Log.d("CardDesigningActivity", "mode=DRAG");
            this.mode = DRAG;
        }
        // The matrix is applied on every event, including UP, so the view always shows the current
        // transform.
        imageView.setImageMatrix(this.matrix);
        return true;
    }

    /**
     * Distance between the first two pointers, so at least two pointers are needed: points (0, 0)
     * and (30, 40) give 50.
     */
    public final float spacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }

    /**
     * Angle in degrees, in -180 to 180, of the line from the second pointer to the first. Pointers
     * at (0, 0) and (10, 10) give atan2(-10, -10), which is -135.
     */
    public final float rotation(MotionEvent motionEvent) {
        return (float) Math.toDegrees(Math.atan2((double) (motionEvent.getY(0) - motionEvent.getY(1)), (double) (motionEvent.getX(0) - motionEvent.getX(1))));
    }



    /**
     * Logs the action name plus every pointer's id and whole-pixel position. The table holds ten
     * names indexed by the masked action. For pointer actions, action >> 8 adds the pointer index,
     * so 0x0105 logs ACTION_POINTER_DOWN(pid 1).
     */
    private void dumpEvent(MotionEvent motionEvent) {
        String[] strArr = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        StringBuilder sb = new StringBuilder();
        int action = motionEvent.getAction();
        int i = action & 255;
        sb.append("event ACTION_");
        sb.append(strArr[i]);
        if (i == 5 || i == 6) {
            sb.append("(pid ");
            sb.append(action >> 8);
            sb.append(")");
        }
        sb.append("[");
        // Each pointer is written as #index(pid id)=x,y, separated by semicolons, for example
        // [#0(pid 0)=120,340;#1(pid 1)=300,410].
        for (int i2 = 0; i2 < motionEvent.getPointerCount(); i2++) {
            sb.append("#");
            sb.append(i2);
            sb.append("(pid ");
            sb.append(motionEvent.getPointerId(i2));
            sb.append(")=");
            sb.append((int) motionEvent.getX(i2));
            sb.append(",");
            sb.append((int) motionEvent.getY(i2));
            if (i2 + 1 < motionEvent.getPointerCount()) {
                sb.append(";");
            }
        }
        sb.append("]");
        Log.d("CardDesigningActivity", sb.toString());
    }

}

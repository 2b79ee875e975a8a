/*
 * Shows a grid of card frames for one category, read from Firebase Realtime Database. onCreate
 * reads categoryName and fragType from the intent extras and maps the pair to a database node and
 * a JSON template path. It saves that path through PreferenceHelper and keeps the node names in
 * static fields. When isNetworkAvailable returns true, it builds a paged stream over
 * cards/<cardKey>/<fillKey> and feeds it to a FirebaseRecyclerPagingAdapter whose rows are loaded
 * with Glide; onStart and onStop start and stop that adapter's listening. Each call of the
 * snapshot parser also appends to cardKeys and cardItems, and a banner ad is added only under the
 * same network check and destroyed in onDestroy.
 */
package com.weldelor.greeting.cardmaker.ActivitiesPack;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleRegistry;
import androidx.paging.PagingConfig;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.firebase.ui.database.SnapshotParser;
import com.firebase.ui.database.paging.DatabasePagingOptions;
import com.firebase.ui.database.paging.DatabasePagingSource;
import com.firebase.ui.database.paging.DefaultSnapshotDiffCallback;
import com.firebase.ui.database.paging.FirebaseRecyclerPagingAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.weldelor.greeting.mycardmaker.R;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.internal.Symbol;

import m9.x0_2;

import models.CardItem;

import p9.a0_2;
import p9.g0_2;

import utils.AdsAvailabilityChecker;
import utils.PreferenceHelper;

import viewholders.CardViewHolder;

import z0.b2_2;
import z0.i1_2;
import z0.j1_2;
import z0.q0_2;
import z0.w;

public class CardSelectionActivity extends AppCompatActivity {

    /**
     * Static, so the value is shared by every instance and outlives this activity; onCreate resets
     * it to null before the category switch sets it again. It names the child of "cards" that is
     * queried, for example "WeddingInvite".
     */
    public static String cardKey=null;
    /**
     * Child under cardKey that is queried; each matched category sets "Fill", and the default
     * branches set "".
     */
    public static String fillKey=null;
    /**
     * Set to "Blank" for each matched category and to "" by default, with the same static lifetime
     * as cardKey.
     */
    public static String blankKey=null;
    public Bundle extras;
    public String categoryName;
    public String fragType;
    public AdView bannerAd;
    public RecyclerView cardList;
    /**
     * Raw static list of snapshot keys, appended in parse order together with cardItems, so index
     * n of both lists comes from the same snapshot. It is cleared in onCreate before the adapter
     * is built.
     */
    public static ArrayList cardKeys= new ArrayList();
    public DatabaseReference cardReference;
    /**
     * Parsed CardItem values, filled by the snapshot parser in step with cardKeys.
     */
    public ArrayList<CardItem> cardItems = new ArrayList<>();


    /**
     * Stays null when onCreate found no network; onStart and onStop test for null before using it.
     */
    public FirebaseRecyclerPagingAdapter<CardItem, CardViewHolder> cardAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_selection);
        // The Audience Network SDK is initialized before any AdView is made.
        AudienceNetworkAds.initialize(this);
        // Without network no banner is created, so bannerAd stays null and onDestroy skips
        // destroy().
        if (AdsAvailabilityChecker.isNetworkAvailable(this)) {
            bannerAd = new AdView(this, getResources().getString(R.string.fb_gc_banner), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            AdListener adListener = new NoOpAdListener();
            bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());
        }

        cardList=findViewById(R.id.recyclerVCardSelect);
        GridLayoutManager gridLayoutManager= new GridLayoutManager(this);
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(1);

        //getting values from intents
        cardKey=null;
        // The three static keys are cleared first so that values from an earlier instance do not
        // survive. If fragType is neither "Invitation" nor "Greeting", no switch runs and they
        // stay null.
        fillKey=null;
        blankKey=null;
        TextView tvCategory=findViewById(R.id.textViewCategoryName);
        // The launching intent must carry extras with categoryName and fragType; fragType is
        // compared with equals() below, so it must not be null.
        extras = getIntent().getExtras();
        categoryName = extras.getString("categoryName");
        Log.d("nodeLocation1", " onCreate="); Log.d("nodeLocation1", " categoryName=" + categoryName);
        fragType = extras.getString("fragType");
        // Default template path. The two "Happy Birthday" cases never reassign it, so they save
        // this path, while every other matched case overwrites it first.
        String jsonFileName ="jsonTypeFiles/birthgreet.json";
        tvCategory.setText(categoryName);

        //choosing database nodes and json file on basis of categoryName and fragment type
        if (fragType.equals("Invitation")) {
            // A switch on a String matches with equals(), so names must match exactly, including
            // case and spaces; for example "wedding" falls to default. Each matched case sets
            // fillKey "Fill" and blankKey "Blank" and saves jsonFileName.
            switch (categoryName) {
                case "Wedding Anniversary":
                    cardKey="AnniversaryInvite";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/aniversinvite.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Wedding":
                    cardKey="WeddingInvite";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/wedinvitation.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                // Keeps the default birthgreet.json path, but reads node "birthdayframes", while
                // the greeting switch maps the same name to "BirthdayGreet".
                case "Happy Birthday":
                    cardKey="birthdayframes";
                    fillKey="Fill";
                    blankKey="Blank";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Dinner Party":
                    cardKey="DinPartyInvite";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/dinparty_invite.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Graduation Party":
                    cardKey="GraduationInvite";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/graduateinvite.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Engagement Party":
                    cardKey="EngageInvite";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/engageInvite.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Movie Party":
                    cardKey="MovieInvite";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/movieparty.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "BBQ Party":
                    cardKey="BBQParty";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/bbqparty.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                // An unknown invitation category sets all three keys to "" and saves no template
                // path.
                default:
                    cardKey="";
                    fillKey="";
                    blankKey="";
            }
        }
        else if (fragType.equals("Greeting")) {
            // Same scheme as the invitation switch, but some names map differently: "Wedding" here
            // gives node "wedgreet" and wedding_greeting.json, where the invitation switch gives
            // "WeddingInvite" and wedinvitation.json.
            switch (categoryName) {
                case "Happy Birthday":
                    cardKey="BirthdayGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Wedding":
                    cardKey="wedgreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/wedding_greeting.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Happy New Year":
                    cardKey="NewYearGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/newyeargreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Good Morning":
                    cardKey="GoodMorningGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/morning_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Good Evening":
                    cardKey="GoodEveningGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/evening_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Good Night":
                    cardKey="GoodNightGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/night_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Love You":
                    cardKey="LoveYouGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/lovegreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Miss You":
                    cardKey="MissYouGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/missyougret.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Thank You":
                    cardKey="ThankYouGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/thankgreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Condolence":
                    cardKey="CondolenceGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/condolenceGreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Valentine Day":
                    cardKey="ValentineDayGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/valentineGreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Ramadan Mubarak":
                    cardKey="RamzanGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/ramadan_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Eid al Fitr":
                    // The node name differs from the category text and contains spaces: "Eid al
                    // Fitr" reads node "Eid ul Fitr".
                    cardKey="Eid ul Fitr";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/eidulfitr_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Eid ul Adha":
                    cardKey="EidAdha";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/eidadha_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Happy Father Day":
                    cardKey="FatherDayGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/fatherd_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Mother Day":
                    cardKey="MotherDayGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/motherd_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Independence Day":
                    cardKey="IndependenceDayGret";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/independencegreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "New Baby":
                    cardKey="NewBabyGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/newbaby_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "New Job And Promotion":
                    cardKey="NewJobGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/newjobframgret.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Sorry":
                    cardKey="SorryGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/sorrygreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Get Well Soon":
                    cardKey="GetWellGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/getwellgreet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                case "Happy Halloween":
                    cardKey="HalloweenGreet";
                    fillKey="Fill";
                    blankKey="Blank";
                    jsonFileName="jsonTypeFiles/halloween_greet.json";
                    PreferenceHelper.saveString(this,"jsonFileName",jsonFileName);
                    break;
                // As in the invitation switch, an unmatched greeting category leaves all keys
                // empty and saves no path.
                default:
                    cardKey="";
                    fillKey="";
                    blankKey="";
            }
        }
        // Both lists are emptied before paging starts. cardKeys is static, so without this it
        // would still hold keys parsed by an earlier instance.
        cardItems.clear();
        cardKeys.clear();

        //recycler view configured
        if (AdsAvailabilityChecker.isNetworkAvailable(CardSelectionActivity.this)) {
            // The path is cards/<cardKey>/<fillKey>; for fragType "Invitation" and categoryName
            // "Wedding" this is cards/WeddingInvite/Fill. The same reference is kept in
            // cardReference and used as the paging query.
            DatabaseReference cardRef = FirebaseDatabase.getInstance().getReference().child("cards").child(cardKey).child(fillKey);
            Query queryRef = cardRef;
            cardReference=cardRef;
            PagingConfig pagingConfig = new PagingConfig();
            // Given to both the paging options and the diff callback to turn each snapshot into a
            // CardItem.
            SnapshotParser<CardItem> newMapper= new SnapshotParser<CardItem>() {
                public final CardItem parseSnapshot(DataSnapshot value) {
                    // Each call appends the snapshot key and its value to the two lists before
                    // returning, so the lists grow in the order snapshots are parsed.
                    cardKeys.add(value.getKey());
                    cardItems.add(value.getValue(CardItem.class));
                    // The value is deserialized again for the return. requireNonNull throws
                    // NullPointerException when the snapshot holds no value, so null is never
                    // handed to the adapter.
                    return Objects.requireNonNull(value.getValue(CardItem.class));
                }
            };

            // Paged snapshot data for the query, bound to this activity's lifecycle
            Function0 sourceFactory=()->new DatabasePagingSource(queryRef);
            // sourceFactory creates a new DatabasePagingSource over queryRef on each invocation,
            // so every source it makes reads the same node.
            Function1 transformer = sourceFactory instanceof b2_2
                    ? new i1_2(sourceFactory)
                    : new j1_2(sourceFactory, null);
            // From here to pageEventLiveData, the chain turns the pager built from transformer and
            // pagingConfig into the LiveData that DatabasePagingOptions takes. lifecycleScope,
            // taken from this activity's lifecycle registry, is passed into that chain twice.
            LiveData liveData=FlowLiveDataConversions.asLiveData(new q0_2<>(transformer, null, pagingConfig).f);
            LifecycleRegistry mLifeCycle=this.mLifecycleRegistry;
            androidx.lifecycle.h_2 pagingLiveDataFlow=new androidx.lifecycle.h_2(liveData, null);
            p9.b0_2 pagingData=new p9.b0_2<>(pagingLiveDataFlow);
            // The coroutine scope comes from mLifecycleRegistry, the registry this activity
            // reports its lifecycle states to.
            LifecycleCoroutineScope lifecycleScope=LifecycleKt.getCoroutineScope(mLifeCycle);
            Flow flowLifecycle= w.a(w.b(pagingData, new z0.h_2(null, lifecycleScope)),
                    new z0.i_2(null));
            z0.g_2 lifecycleDispatcher=new z0.g_2(flowLifecycle);
            z0.j_2 pagingDataFlow=new z0.j_2(null,null);
            p9.m_2 pagingDataFlow1=new p9.m_2(pagingDataFlow,lifecycleDispatcher);
            z0.k_2 pagingDataFlowHint= new z0.k_2(null,null);
            p9.l_2 pageEvent= new p9.l_2(pagingDataFlow1,pagingDataFlowHint);

            // Lazily is compared with Eagerly further down to choose the start argument, and is
            // also passed to p9.v_2.
            SharingStarted started=SharingStarted.Companion.getLazily();
            BufferOverflow OverFlowSUSPEND = BufferOverflow.SUSPEND;
            final int defaultCapacity=
                    Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            // capacity is the larger of 1 and the default channel capacity, and bufferMinusOne is
            // one less. With a default of 64 this gives 64 and 63; a default of 0 or below gives 1
            // and 0.
            final int capacity=1>=defaultCapacity? 1:defaultCapacity;
            final int bufferMinusOne=  capacity-1;
            g0_2 combinedResultPaging;
            // Only a ChannelFlow whose dropChannelOperators() is non-null keeps its own buffer,
            // overflow and context. Both other branches build the same value from pageEvent,
            // bufferMinusOne and SUSPEND.
            if((Object) pageEvent instanceof ChannelFlow){
                ChannelFlow mergeImpl=(ChannelFlow) (Object) pageEvent;
                final Flow chxFlow=mergeImpl.dropChannelOperators();
                if (chxFlow!=null){
                    int bfrSize=mergeImpl.capacity;
                    // A bfrSize of -3, -2 or 0 is replaced: by bufferMinusOne when the overflow is SUSPEND
                    // and bfrSize is not 0, otherwise by 0. Any other size is kept. For example,
                    // -2 with SUSPEND gives bufferMinusOne, 0 gives 0 and 5 stays 5.
                    final int convertedCapacity =bfrSize==-3 || bfrSize==-2 || bfrSize==0?
                            (mergeImpl.onBufferOverflow==OverFlowSUSPEND && bfrSize!=0)
                                    ?bufferMinusOne:0:bfrSize;
                    // Keeps the channel's own overflow policy and context together with the
                    // converted size.
                    combinedResultPaging=new g0_2<>(chxFlow,convertedCapacity,
                            mergeImpl.onBufferOverflow,mergeImpl.context);
                }else {
                    final EmptyCoroutineContext context=EmptyCoroutineContext.INSTANCE;
                    combinedResultPaging=new g0_2<>(pageEvent,
                            bufferMinusOne,OverFlowSUSPEND,context);
                }
            }else {
                final EmptyCoroutineContext context=EmptyCoroutineContext.INSTANCE;
                combinedResultPaging=new g0_2<>(pageEvent,
                        bufferMinusOne,OverFlowSUSPEND,context);
            }
            // Each new collector gets one replayed value, plus combinedResultPaging.b extra slots
            // governed by policy combinedResultPaging.c. On either fallback path that is
            // bufferMinusOne slots with SUSPEND, for example 1 replay plus 63, and emitters wait
            // once the slots are full.
            MutableSharedFlow sharedFlow= SharedFlowKt.MutableSharedFlow(1,
                    combinedResultPaging.b,combinedResultPaging.c);
            final CoroutineContext upstreamContext=combinedResultPaging.d;
            final Flow sourceFlow=combinedResultPaging.a;
            Symbol initialValue=SharedFlowKt.NO_VALUE;
            // started is Lazily, so the test against Eagerly is true and 4 is passed.
            // lifecycleScope is passed again here together with the upstream context chosen above.
            x0_2 pagerFlowFinal=a2.b_2.p(lifecycleScope,
                    upstreamContext, !Intrinsics.areEqual(started, SharingStarted.Companion.getEagerly()) ?4:1,
                    new p9.v_2(started,sourceFlow,sharedFlow,initialValue,null));
            // sharedFlow and the result of a2.b_2.p are passed together to a0_2, and that flow is
            // converted to the LiveData the adapter options read.
            LiveData pageEventLiveData=FlowLiveDataConversions.asLiveData(new a0_2<>(sharedFlow,pagerFlowFinal));

            DefaultSnapshotDiffCallback diffCallback= new DefaultSnapshotDiffCallback<>(newMapper);
            DatabasePagingOptions pagingOptions;
            // The options hold the paged LiveData, the parser, the diff callback and this activity
            // as lifecycle owner; the last argument is left null.
            pagingOptions= new DatabasePagingOptions<>(pageEventLiveData,newMapper,diffCallback,this,null
                    );
            FirebaseRecyclerPagingAdapter<CardItem,
                    CardViewHolder> cardAdapter1=
                    new FirebaseRecyclerPagingAdapter<CardItem, CardViewHolder>(
                            pagingOptions){

                        // Runs for each bound position: it loads the item's frame URL into the
                        // holder's image and replaces its click listener. Because a recycled
                        // holder is bound again, after recycling the listener holds the position
                        // of the item now shown.
                        @Override
                        public final void onBindViewHolder(CardViewHolder cardViewHolder, @SuppressLint("RecyclerView") int i, CardItem cardItem) {
                            RequestManager requestManager=Glide.with(cardViewHolder.imageView.getContext());
                            String frameUrl=cardItem.getFrameUrl();
                            // Builds a Drawable request for frameUrl on the RequestManager of the
                            // image view's context.
                            BaseRequestOptions frameRequest=new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(frameUrl);
                            // CenterCrop scales the image to fill the view and trims the overflow,
                            // keeping the aspect ratio.
                            RequestBuilder transformedRequest=(RequestBuilder) frameRequest.transform(new CenterCrop());
                            TransitionOptions transitionOptions=new DrawableTransitionOptions();
                            // Cross-fades from the grey placeholder to the loaded image over 300
                            // ms.
                            transitionOptions.transitionFactory=new DrawableCrossFadeFactory(300);
                            ((RequestBuilder) transformedRequest.transition(transitionOptions)
                                    .placeholder(R.color.colorGrey1))
                                    .into(cardViewHolder.imageView);
                            cardViewHolder.imageView.setOnClickListener(new CardSelectionClickListener(CardSelectionActivity.this,
                                    i));
                        }

                        @Override
                        public final CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                            // attachToRoot is false because RecyclerView adds the item view
                            // itself; parent is still passed so the root layout params of
                            // card_select_item are kept.
                            View view= LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.card_select_item,parent,false);
                            return new CardViewHolder(view);
                        }
                    };
            // Kept in the field so onStart and onStop can reach it. onStart runs after onCreate,
            // so startListening sees the adapter built here.
            cardAdapter=cardAdapter1;
            // Each change of the adapter's combined load states is passed to LoadStateListener.
            cardAdapter1.addLoadStateListener(new LoadStateListener());

            //adding card adapter to RecyclerView
            GridLayoutManager layoutManager= new GridLayoutManager(this);
            cardList.setLayoutManager(layoutManager);
            cardList.setAdapter(cardAdapter1);
        }
        else {
            // No adapter is built in this branch, so the list stays empty and cardAdapter stays
            // null for onStart and onStop.
            Toast.makeText(this, "Network Not Available!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        // bannerAd is null when onCreate found no network.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Null when onCreate found no network, and then there is nothing to listen to.
        if (cardAdapter != null) {
            // Paired with stopListening in onStop.
            cardAdapter.startListening();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (cardAdapter != null) {
            // Mirrors the start in onStart, with the same null guard.
            cardAdapter.stopListening();
        }
    }
}

/*
 * Builds the greeting-card list screen. The first time its view model has no data, it fills a
 * shared catalog list with sixteen titled drawable items and wraps that list in LiveData held by
 * the view model. It then hands the same list to a card adapter shown in a RecyclerView. The
 * LiveData observer and the search listener both reach the adapter through its field, so they act
 * on whichever adapter the fragment holds when they fire.
 */
package greetings.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.adapters.GalleryCardAdapter;

import com.weldelor.greeting.mycardmaker.R;

import greetingdata.GreetingCatalog;

import models.GalleryItem;

import viewmodels.GreetingsViewModel;

import java.util.ArrayList;
import java.util.List;

public class GreetingsFragment extends Fragment {


    public RecyclerView recyclerView;
    public GalleryCardAdapter adapter;
    public List<GalleryItem> cards;
    public GreetingsViewModel viewModel;
    /**
     * Static, so each newly created view replaces the SearchView that every instance of this
     * fragment sees.
     */
    public static SearchView searchView;

   @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_greetings, container, false);

        searchView = (SearchView) view.findViewById(R.id.SearchViewGreet);
        recyclerView = (RecyclerView)view.findViewById(R.id.recyclerViewGFXML);
        viewModel = new ViewModelProvider(this).get(GreetingsViewModel.class);

        // Only a view model without data gets filled here. After that, cards, the LiveData value
        // and catalog.items are one and the same list object.
        if (viewModel.cardsData == null) {
            if (GreetingCatalog.instance == null) {
                GreetingCatalog.instance = new GreetingCatalog(5);
            }
            // Clearing first stops the reused singleton from collecting duplicate items, and the
            // casts need items to be an ArrayList or a ClassCastException follows.
            GreetingCatalog catalog = GreetingCatalog.instance;
            ((ArrayList) catalog.items).clear();
            ((ArrayList) catalog.items).add(new GalleryItem("Thank You",R.drawable.thank_you));
            ((ArrayList) catalog.items).add(new GalleryItem("Happy Birthday",R.drawable.birthday));
            ((ArrayList) catalog.items).add(new GalleryItem("Love You",R.drawable.love_you));
            ((ArrayList) catalog.items).add(new GalleryItem("Mother Day",R.drawable.mothers_day));
            ((ArrayList) catalog.items).add(new GalleryItem("Ramadan Mubarak",R.drawable.muslim_eid_day));
            ((ArrayList) catalog.items).add(new GalleryItem("Condolence",R.drawable.condolences));
            ((ArrayList) catalog.items).add(new GalleryItem("Good Night",R.drawable.good_night));
            ((ArrayList) catalog.items).add(new GalleryItem("Good Morning",R.drawable.good_morning));
            ((ArrayList) catalog.items).add(new GalleryItem("Eid al Fitr",R.drawable.muslim_eid_day));
            ((ArrayList) catalog.items).add(new GalleryItem("Valentine Day",R.drawable.valentine_day));
            ((ArrayList) catalog.items).add(new GalleryItem("Good Evening",R.drawable.good_evening));
            ((ArrayList) catalog.items).add(new GalleryItem("Miss You",R.drawable.miss_you));
            ((ArrayList) catalog.items).add(new GalleryItem("Happy New Year",R.drawable.new_year));
            ((ArrayList) catalog.items).add(new GalleryItem("Sorry",R.drawable.sorry));
            ((ArrayList) catalog.items).add(new GalleryItem("Happy Father Day",R.drawable.fathers_day));
            ((ArrayList) catalog.items).add(new GalleryItem("Eid ul Adha",R.drawable.adha));

            MutableLiveData<List<GalleryItem>> liveCards = new MutableLiveData<>();
            liveCards.setValue((ArrayList) catalog.items);
            viewModel.cardsData = liveCards;
        }

        // The owner is null whenever the fragment has no view, so this throws instead of
        // registering an observer against a missing view lifetime.
        FragmentViewLifecycleOwner owner = mViewLifecycleOwner;
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // The observer reads adapter only when called, and LiveData delivers to an owner once it
        // is at least STARTED. That happens after onCreateView returns and adapter has been
        // assigned below.
        viewModel.cardsData.observe(owner, new Observer<List<GalleryItem>>() {
            @Override
            public void onChanged(List<GalleryItem> cardItems) {

              // Redraws every row, since the callback does not say which items changed.
              adapter.notifyDataSetChanged();
            }
        });


        cards=viewModel.cardsData.getValue();

        // Each query passed to onQueryTextChange gets a new filter built on the adapter held at that moment.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public void onQueryTextSubmit(String query) {
            }
            @Override
            public void onQueryTextChange(String str)
            {
                GalleryCardAdapter.GalleryCardFilter filter = adapter.new GalleryCardFilter();
                filter.filter(str);
            }
        });

       // On a first fill this logs 16, the number of items added above.
       Log.d("arr", " = " + cards.size());


        // A new adapter over the shared list is built on each view creation, replacing the one the
        // observer and search listener will use.
        adapter = new GalleryCardAdapter(getContext(),cards);
        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);



        return view;
    }

    /**
     * Only delegates to the superclass, and all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}

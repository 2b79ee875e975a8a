package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import models.GalleryItem;

/** Holds the greeting categories across the fragment's view re-creations. */
public class GreetingsViewModel extends ViewModel {
    public MutableLiveData<List<GalleryItem>> cardsData;
}

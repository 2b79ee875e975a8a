package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import models.FontItem;

/** Holds the designer's font list across the activity's re-creations. */
public class FontViewModel extends ViewModel {
    public MutableLiveData<List<FontItem>> fontList;
}

package com.android.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.news.databinding.FragmentNewsBindingImpl;
import com.android.news.databinding.FragmentNewsChannelBindingImpl;
import com.android.news.databinding.ItemCircleBindingImpl;
import com.android.news.databinding.NewsDialogHelpBindingImpl;
import com.android.strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown layout, and 0 must
   * mean "not this module's".
   */
  private static final int LAYOUT_FRAGMENTNEWS = 1;

  private static final int LAYOUT_FRAGMENTNEWSCHANNEL = 2;

  private static final int LAYOUT_ITEMCIRCLE = 3;

  private static final int LAYOUT_NEWSDIALOGHELP = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_channel, LAYOUT_FRAGMENTNEWSCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_dialog_help, LAYOUT_NEWSDIALOGHELP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 and falls through to null, so that module's mapper can
    // bind it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Views bound here must carry the tag that data binding writes at inflation; an untagged
      // view throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      switch(localizedLayoutId) {
        // For each layout, a tag of any type other than String is rejected with the tag in the
        // message.
        case  LAYOUT_FRAGMENTNEWS: {
          if (tag instanceof String) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCHANNEL: {
          if (tag instanceof String) {
            return new FragmentNewsChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_ITEMCIRCLE: {
          if (tag instanceof String) {
            return new ItemCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_NEWSDIALOGHELP: {
          if (tag instanceof String) {
            return new NewsDialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the four layouts is bound from several root views, so this never returns a binding.
    // It only rejects an untagged first view of a known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not this module's" value as above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 22 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the five mappers added below. Data binding asks them for the layouts
    // and BR ids this module does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.base.DataBinderMapperImpl());
    result.add(new com.android.library.DataBinderMapperImpl());
    result.add(new com.android.turntable.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 23 entries, one for each id from 0 to 22.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(5, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(6, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(7, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(8, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(9, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(10, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(11, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(12, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(13, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(14, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(15, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(16, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(17, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(18, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(19, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(20, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(21, StringDecoder.decode(new byte[]{}, new byte[]{}));
      sKeys.put(22, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each layout's tag text to one of the four layouts; getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_news);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.fragment_news_channel);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.item_circle);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.news_dialog_help);
    }
  }
}

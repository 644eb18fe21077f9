package app.di;

/**
 * Ids repeat across arrays at different positions: 2130969817 is index 2 in buttonAttrs but index
 * 1 in cardAttrs.
 */
public abstract class AttributeIds {
  public static final int[] pageAttrs = {
      2130969139, 2130969156, 2130969789
  };

  public static final int[] buttonAttrs = {
      2130969139, 2130969618, 2130969817
  };

  public static final int[] iconAttrs = {
      2130969208
  };

  public static final int[] dividerAttrs = {
      2130969471
  };

  public static final int[] chipAttrs = {
      2130968947, 2130969159, 2130969817
  };

  public static final int[] cardAttrs = {
      2130969139, 2130969817
  };

  public static final int[] toolbarAttrs = {
      2130969139, 2130969817, 2130969872
  };
  // Step attributes of OneDocKycBottomBar (declared in attrs_common_views.xml).
  public static final int[] KycBottomBar = com.ralremex.passenger.R.styleable.KycBottomBar;

  public static final int[] NfcBottomBar = com.ralremex.passenger.R.styleable.NfcBottomBar;

  // The option rows' attributes (declared in attrs_detail_rows.xml): icon and title; icon, title and
  // value; description, notice and title.
  public static final int[] OptionTitleSwitchView = com.ralremex.passenger.R.styleable.OptionTitleSwitchView;

  public static final int[] OptionTitleValueView = com.ralremex.passenger.R.styleable.OptionTitleValueView;

  public static final int[] OptionTitleDetailsSwitchView = com.ralremex.passenger.R.styleable.OptionTitleDetailsSwitchView;
}

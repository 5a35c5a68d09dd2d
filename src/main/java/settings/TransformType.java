package settings;

/** Page transforms ImageSliderView.setSliderTransformAnimation offers. */
public enum TransformType {
    /** Pages slide side by side; only the pages on screen are shown. */
    SIMPLETRANSFORMATION
}

package taxdetails;

/** What the tax details screen's view model is made with beside the tax (the wiring passes a new one); the view model calls nothing on it. */
public final class TaxDetailsMapper {
}

package payslips.state;

/** An action the payslips screen sends: refresh or load more. */
public interface PayslipsAction {
}

package app.ui.enterphone;

/**
 * Holds R.string resource ids rather than text, so callers must resolve them.
 */
public abstract class EnterPhoneContent {
	public final int headerRes;
	public final int descriptionRes;

	public EnterPhoneContent(int headerRes, int descriptionRes) {
		this.headerRes = headerRes;
		this.descriptionRes = descriptionRes;
	}

	/** The header text resource, under the name EnterPhoneFragment reads. */
	public final int getHeader() {
		return headerRes;
	}

	/** The description text resource, under the name EnterPhoneFragment reads. */
	public final int getDescription() {
		return descriptionRes;
	}
}

package dortadex.modi.atm.keynote.lockscreen;

/**
 * The scanner's ball. Scanneralorithim moves y itself in updateFrame and draws the scan image at
 * (x, y).
 */
class MovingBall {

	int	x, y;

	/**
	 * Places the ball; the step and direction that Scanneralorithim passes are kept by the scanner.
	 */
	void init(final int x, final int y, final int dx, final int dy, final boolean moving) {

		this.x = x;
		this.y = y;
	}
}

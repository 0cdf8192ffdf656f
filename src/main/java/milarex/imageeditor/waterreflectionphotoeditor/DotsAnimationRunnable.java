/*
 * Moves DotsProgressBar's highlighted dot back and forth one step at a time, redraws the bar, and
 * posts progressBar.ticker again on its handler 300 ms later.
 */
package milarex.imageeditor.waterreflectionphotoeditor;

class DotsAnimationRunnable implements Runnable 
{

	final DotsProgressBar progressBar;

	DotsAnimationRunnable(DotsProgressBar progressBar) 
	{
		this.progressBar = progressBar;
	}

	@Override
	public void run() 
	{
		progressBar.currentDot = progressBar.currentDot + progressBar.step;
		
		if (progressBar.currentDot < 0)
        {
			progressBar.currentDot = 1;
			progressBar.step = 1;
        }
		else
        {
			// With dotsCount 4 and step 1, dot 3 moves to 4, which resets to 2 with step -1, so
			// the dot bounces 0..3. With dotsCount 1 the check 1-2 >= 0 fails, so it stays at 0.
			if (progressBar.currentDot > progressBar.dotsCount - 1)
            {
				if (progressBar.dotsCount - 2 >= 0)
                {
					progressBar.currentDot = progressBar.dotsCount - 2;
		            progressBar.step = -1;
                }
				else
                {
					progressBar.currentDot = 0;
		            progressBar.step = 1;
                }
            }
        }
		
		progressBar.invalidate();
    	progressBar.handler.postDelayed(progressBar.ticker, 300);
	}
}

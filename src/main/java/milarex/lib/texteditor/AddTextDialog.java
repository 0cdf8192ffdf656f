/*
 * Shows a dialog where the user types a short caption and picks its font, size and colour, then
 * hands the result to a FontSelectionListener. The first constructor starts from a tag string with
 * a default font, size and fixed colour. The second constructor restores a given text, colour,
 * font name and size. The package's spinner, seek bar and text watcher classes read and write this
 * dialog's fontName, textSize and editText fields directly, so those fields are the editor's
 * shared state. OK closes the dialog and calls applyFont. Tapping the colour swatch closes it and
 * calls showFontDialog with the current text, font and size.
 */
package milarex.lib.texteditor;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import milarex.imageeditor.waterreflectionphotoeditor.FontSelectionListener;
import milarex.imageeditor.waterreflectionphotoeditor.R;
import milarex.lib.fonts.FontLoader;

public class AddTextDialog extends Dialog implements android.view.View.OnClickListener {

	public TextView okButton,cancelButton;
	EditText editText;
	Spinner fontSpinner;
    View colorView;
    int textColor;
    String text;
    /**
     * Font name reported to the callback. It keeps this starting value until a spinner choice or
     * applyFont replaces it, and it matches none of the names in fontNames.
     */
    String fontName="NexaLight";
    public SeekBar sizeSeekBar;
    /**
     * Size in the units EditText.setTextSize(float) uses, scaled pixels by default. It is also the
     * seek bar's starting progress.
     */
    int textSize=15;
    public Context context;
    /**
     * Passed back unchanged to applyFont. The first constructor also uses it as the field's
     * initial text.
     */
    String tag;
    FontSelectionListener editCallback;
    /**
     * Spinner entries. An entry's index is the position that applyFont passes to setSelection, so
     * inserting or reordering names must be mirrored there. Index 0 is a placeholder that the
     * spinner listeners never store as fontName.
     */
    String[] fontNames= { "Select font", "Atelas Personal", "Black Jar", "BLK CHCRY", "Sans serif", "hemi head", "Jeboy Free", "Laine", "Otfpoc", "Raleway", "Rio Glamour", "Script", "ShindlerFont", "Sofia", "Strato", "Juan Casco", "Too Freakin", "Wind","Font Style1","Font Style2","Font Style3","Font Style4","Font Style5" };

    /**
     * Builds the dialog for new text. The tag becomes the initial content, with size 15 and a
     * fixed opaque colour, and font choices go through DefaultFontSpinnerListener.
     */
    public AddTextDialog(Context context, String tag, FontSelectionListener editCallback) {
        super(context);
        this.context=context;
        this.tag=tag;
        this.editCallback=editCallback;
        // requestWindowFeature must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.add_text);
        okButton=(TextView)findViewById(R.id.btnyes);
        okButton.setOnClickListener(this);
        cancelButton=(TextView)findViewById(R.id.btnno);
        cancelButton.setOnClickListener(this);
        fontSpinner=(Spinner)findViewById(R.id.font);
        editText=(EditText)findViewById(R.id.editData);
        sizeSeekBar=(SeekBar)findViewById(R.id.sbFontsize);
        // The listener is attached before setProgress, so setting the starting value can also
        // resize editText through SizeChangeListener. editText is already looked up above, which
        // that callback needs.
        sizeSeekBar.setOnSeekBarChangeListener(new SizeChangeListener(this));
        sizeSeekBar.setProgress(textSize);
        // The watcher is added before setText below, so the initial tag is also held to the
        // two-line limit once the field has a layout.
        editText.addTextChangedListener(new TextLimitWatcher(this));
        FontSpinnerAdapter spinnerAdapter1 = new FontSpinnerAdapter(AddTextDialog.this, context,
                R.layout.dropdown_item,fontNames, "Sample Text");
        fontSpinner.setAdapter(spinnerAdapter1);
        fontSpinner.setOnItemSelectedListener(new DefaultFontSpinnerListener(this));
        colorView=findViewById(R.id.color);
        colorView.setOnClickListener(this);

        // Opaque ARGB value (alpha 0xff). It is used for the swatch and reported to the callback
        // on OK.
        textColor = 0xff4488cc;
        // The swatch background may be either drawable type depending on the layout, so each is
        // tinted through its own API. Any other type is left untouched.
        Drawable drawable = colorView.getBackground();
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(textColor);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(textColor);
        }

        editText.setText(tag);
        editText.setTextSize(textSize);

    }


    /**
     * TargetApi covers the View.setBackground call below, which needs API level 16.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public AddTextDialog(Context context,FontSelectionListener editCallback,int textColor,String defaultText,String defaultFontName, int defaultTextSize) {
        super(context);
        this.editCallback=editCallback;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.add_text);


        // Fields are set before the views are wired so later steps read the supplied values. For
        // example, setProgress(textSize) starts the bar at defaultTextSize.
        this.textColor=textColor;
        this.text=defaultText;
        this.textSize=defaultTextSize;
        this.fontName=defaultFontName;
        editText=(EditText)findViewById(R.id.editData);
        sizeSeekBar=(SeekBar)findViewById(R.id.sbFontsize);
        sizeSeekBar.setOnSeekBarChangeListener(new SizePreviewListener(this));
        sizeSeekBar.setProgress(textSize);


        okButton=(TextView)findViewById(R.id.btnyes);
        okButton.setOnClickListener(this);
        cancelButton=(TextView)findViewById(R.id.btnno);
        cancelButton.setOnClickListener(this);
        fontSpinner=(Spinner)findViewById(R.id.font);

        FontSpinnerAdapter spinnerAdapter = new FontSpinnerAdapter(AddTextDialog.this, context,
                R.layout.dropdown_item,fontNames, "Sample Text");
        fontSpinner.setAdapter(spinnerAdapter);
        fontSpinner.setOnItemSelectedListener(new FontSpinnerListener(this));
        colorView=findViewById(R.id.color);
        colorView.setOnClickListener(this);
        Drawable drawable = colorView.getBackground();
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(textColor);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(textColor);
        }
        // Re-attaches the same drawable after tinting it.
        colorView.setBackground(drawable);
        editText.setText(defaultText);
        editText.setTextColor(textColor);
        editText.setTextSize(textSize);
        // Runs last because it needs fontSpinner, with its adapter, and editText already in place.
        applyFont(fontName);
	}
	
	// Selects the named font in the spinner and applies it to the text field
	private void applyFont(String fName) {
		
		// Names are compared case-insensitively, and each test is a separate if. Since the names
		// in fontNames differ, at most one branch runs. For "raleway" the spinner moves to index 9
		// and Raleway semibold is applied. A name not in the list, such as the default
		// "NexaLight", changes neither the spinner nor the typeface. Moving the spinner can also
		// trigger FontSpinnerListener, which stores the same name back into fontName.
		if(fName.equalsIgnoreCase("Atelas Personal")){
			fontSpinner.setSelection(1);
            editText.setTypeface(FontLoader.loadAtelasFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Black Jar")){
		fontSpinner.setSelection(2);
            editText.setTypeface(FontLoader.loadBlackjarFont(getContext()));
            
        }if(fName.equalsIgnoreCase("BLK CHCRY")){
		fontSpinner.setSelection(3);
            editText.setTypeface(FontLoader.loadBlackChanceryFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Sans serif")){
		fontSpinner.setSelection(4);
            editText.setTypeface(Typeface.SANS_SERIF);
            
        }if(fName.equalsIgnoreCase("hemi head")){
		fontSpinner.setSelection(5);
            editText.setTypeface(FontLoader.loadHemiHeadFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Jeboy Free")){
		fontSpinner.setSelection(6);
            editText.setTypeface(FontLoader.loadJeboyFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Laine")){
		fontSpinner.setSelection(7);
            editText.setTypeface(FontLoader.loadLaineFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Otfpoc")){
		fontSpinner.setSelection(8);
            editText.setTypeface(FontLoader.loadOtfPocFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Raleway")){
		fontSpinner.setSelection(9);
            editText.setTypeface(FontLoader.loadRalewaySemiboldFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Rio Glamour")){
		fontSpinner.setSelection(10);
            editText.setTypeface(FontLoader.loadRioGlamourFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Script")){
		fontSpinner.setSelection(11);
            editText.setTypeface(FontLoader.loadFontB(getContext()));
            
        }if(fName.equalsIgnoreCase("ShindlerFont")){
		fontSpinner.setSelection(12);
            editText.setTypeface(FontLoader.loadShindlerFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Sofia")){
		fontSpinner.setSelection(13);
            editText.setTypeface(FontLoader.loadSofiaFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Strato")){
		fontSpinner.setSelection(14);
            editText.setTypeface(FontLoader.loadStratoFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Juan Casco")){
		fontSpinner.setSelection(15);
            editText.setTypeface(FontLoader.loadSuckerFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Too Freakin")){
		fontSpinner.setSelection(16);
            editText.setTypeface(FontLoader.loadTooFreakinCuteFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Wind")){
		fontSpinner.setSelection(17);
            editText.setTypeface(FontLoader.loadWindsongFont(getContext()));
            
        }if(fName.equalsIgnoreCase("Font Style1")){
		    fontSpinner.setSelection(18);
            editText.setTypeface(FontLoader.loadFont3(getContext()));

        }if(fName.equalsIgnoreCase("Font Style2")){
	        fontSpinner.setSelection(19);
            editText.setTypeface(FontLoader.loadFont5(getContext()));

        }if(fName.equalsIgnoreCase("Font Style3")){
	        fontSpinner.setSelection(20);
            editText.setTypeface(FontLoader.loadFont8(getContext()));

        }if(fName.equalsIgnoreCase("Font Style4")){
	        fontSpinner.setSelection(21);
            editText.setTypeface(FontLoader.loadFont17(getContext()));

        }if(fName.equalsIgnoreCase("Font Style5")){
	        fontSpinner.setSelection(22);
            editText.setTypeface(FontLoader.loadFont34(getContext()));

        }
		
	}

	/**
	 * True only when the text has at least one non-whitespace character. For "   " it returns
	 * false, and OK then shows an error instead of closing.
	 */
	private boolean hasText() {
		return ((editText.getText().toString() != null) && (editText.getText().toString().trim().length()>0));
	}

	@Override
	public void onClick(View v) {
		// Views are matched by identity against the three stored views. The checks are independent
		// ifs, but a click comes from only one view.
		if(v==okButton)
		{
			if (hasText()) {
				// The text is captured first. Then the dialog closes and the callback receives the
				// text, colour, current font name and tag.
				String inputText=editText.getText().toString();
				this.dismiss();
				editCallback.applyFont(inputText,textColor,fontName,tag);
			}
			else {
				// setError keeps the dialog open and marks the field with the message.
				editText.setError("Please enter text.");
			}
		}
		if(v==cancelButton)
		{
			this.dismiss();
		}
		if(v==colorView)
		{
			// For the colour swatch, the dialog closes and hands the current text, font and size
			// to showFontDialog. The colour itself is not passed.
			this.dismiss();
			editCallback.showFontDialog(editText.getText().toString(),fontName,textSize);		}
		
	}
	
}

/*
 * Holds the views of a file-list layout as public final fields, each set once from the
 * constructor, for subclasses such as CloudFilesBinding that map the view tree and pass in the
 * casted slots. It gives its superclass a local field count of 3.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class FilesBaseBinding extends androidx.databinding.e_2 {

	public static final int NO_ID = 0;

	public final FrameLayout frameLayout;
	public final MaterialButton button;
	public final ConstraintLayout buttonsLayout;
	public final ConstraintLayout rootLayout;
	/**
	 * Included layouts are exposed as their own binding types rather than as plain views.
	 */
	public final SelectionHeaderBinding selectAll;
	public final UploadBaseBinding mainButton;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final IconTitleBindingBase toolbar;
	public final TextView emptyText;
	public final View divider;

	/**
	 * Arguments arrive in the order the subclass casts its slots. For example, CloudFilesBinding
	 * passes slot 8 as frameLayout, slot 10 as button, slot 0 as rootLayout and slot 4 as divider.
	 */
	public FilesBaseBinding(Object dataBindingComponent,View view,FrameLayout frameLayout,MaterialButton button,ConstraintLayout buttonsLayout,ConstraintLayout rootLayout,SelectionHeaderBinding selectAll,UploadBaseBinding mainButton,ProgressBar progressBar,RecyclerView recyclerView,IconTitleBindingBase toolbar,TextView emptyText,View divider) {
		super(/* root */ view, /* localFieldCount */ 3, /* dataBindingComponent */ dataBindingComponent);
		this.frameLayout = frameLayout;
		this.button = button;
		this.buttonsLayout = buttonsLayout;
		this.rootLayout = rootLayout;
		this.selectAll = selectAll;
		this.mainButton = mainButton;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.emptyText = emptyText;
		this.divider = divider;
	}

}

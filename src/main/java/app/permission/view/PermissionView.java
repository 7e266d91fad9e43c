/*
 * Contract for a permission repair view: it receives a root view, a status to show and a
 * RepairListener, and it also gets step progress callbacks through
 * PermissionFixManager.StepCallback. Two nested listener interfaces carry item events and user
 * actions outward.
 */
package app.permission.view;

import android.view.View;

import accessibility.action.PermissionFixManager;
import rom.info.action.ActionStep;
import com.fenberen.ringshow.main.repair.RepairItem;

public interface PermissionView extends PermissionFixManager.StepCallback{

	public void showStatus(int state);
	
	public void setListener(RepairListener listener);
	
	public void dismiss();

	public void setView(View view);

	public interface ItemListener {

		public void onStatusChanged(int i);

		public void onTypeChanged(int i);

		public void onItemUpdated(ActionStep record, boolean correct, int errorCode);

		public void onAllChecked(boolean allCorrect);


		public void onItemChecked(ActionStep record);

	}

	public interface RepairListener {

		/**
		 * PermissionNeedView passes true when the close icon is tapped.
		 */
		void onClose(boolean manual);

		void onRepair();

		void onItemClick(RepairItem item, int position);
	}
}

package Torvolin;

import unnamed.ato;

/**
 * Progress is kept separately from the text, id and order passed to the superclass; the progress
 * fields do not affect what a(), b() and c() return.
 */
public class ChatData extends ato{

	private final int id;
	private String text;
	private boolean isprogress;
	private int maxprogress = 100;
	private int progressvalue = 0;
	public int count = 0;
	public boolean transed;
	private final int order;
	public ChatData(int id, String text, int order, boolean useprogress) {
		super(id, text, order);
		this.text = text;
		this.id = id;
		this.order = order;
		transed = false;
		isprogress = useprogress;
	}
	public void setString(String msg){
		this.text = msg;
	}
	/**
	 * Advances by one; once the maximum is reached, further calls leave the value at the maximum.
	 */
	public void ShowUpdate(){
		this.setPV(progressvalue + 1);
	}
	public int getProgressValue(){
		return progressvalue;
	}
	/**
	 * Only the upper bound is clamped: with maximum 100, 150 becomes 100, but negative values are
	 * stored as given.
	 */
	public void setPV(int pv){
		if(pv > this.maxprogress){
			progressvalue = this.maxprogress;
		}else{
			progressvalue = pv;
		}
		
	}
	public boolean useProgress(){
		return isprogress;
	}
	/**
	 * The current value is not re-clamped here; only the next setPV applies a lowered maximum.
	 */
	public void setMaximum(int max){
		maxprogress = max;
	}
	public void closeProgress(){
		isprogress = false;
	}
	public int getMaximum(){
		return this.maxprogress;
	}
	@Override
	public String a(){
		return text;
	}
	@Override
	public int b(){
		return id;
	}
	@Override
	public int c(){
		return order;
	}
	

}

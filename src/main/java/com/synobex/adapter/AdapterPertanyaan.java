/*
 * Lists inspection questions as tappable rows and keeps one answer per question in a parallel
 * list, where slot i holds the answer to question i. Slots start as null and render a placeholder
 * on a theme-dependent background; answered rows render on yellow with red or green answer text.
 * Tapping a row starts ActivityAbnormal for a result under ActivityInspeksi.STATE_ABNORMAL,
 * carrying the inspection context, the row index and any existing answer. setJawaban stores an
 * answer in its slot, and the row shows it the next time getView binds it.
 */
package com.synobex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synobex.helper.Helper;
import com.synobex.model.Jawaban;
import com.synobex.model.Problem;
import com.synobex.srintamimobile.inspeksi.ActivityAbnormal;
import com.synobex.srintamimobile.inspeksi.ActivityInspeksi;

import id.synobex.cbmtrans.R;

import java.util.ArrayList;

public class AdapterPertanyaan extends ArrayAdapter<Problem> {

	/**
	 * Holds the row's child views, stored as the row's tag so a recycled row skips findViewById.
	 */
	static class ViewHolder {
		protected TextView tNomor;
		protected TextView tNama;
		protected TextView tJawaban;
		protected LinearLayout layProblem;
	}

	private final Activity context;
	private final ArrayList<Problem> listProblem;
	/**
	 * Same length and order as listProblem; null means the question has no answer yet.
	 */
	private ArrayList<Jawaban> listJawaban;
	private final String peralatanId;
	private final String mandorName;
	private final String peralatanType;
	private final String tanggal;
	private final String jam;
	private final long time;
	private final int mandorId;
	private final int theme;

	public AdapterPertanyaan(Activity context,
			ArrayList<Problem> listPertanyaan, String peralatanId,
			String mandorName, String peralatanType, String tanggal,
			String jam, long time, int mandorId, int theme) {
		super(context, R.layout.inspeksi_item, listPertanyaan);
		this.context = context;
		this.listProblem = listPertanyaan;
		this.peralatanId = peralatanId;
		this.mandorName = mandorName;
		this.peralatanType = peralatanType;
		this.tanggal = tanggal;
		this.jam = jam;
		this.time = time;
		this.mandorId = mandorId;
		this.theme = theme;
		// Must run after listProblem is assigned, because the null slots are counted from it.
		initArrJawaban();
	}

	/**
	 * Adds one null per problem, once, at construction; later changes to the problem list's size
	 * are not reflected here.
	 */
	private void initArrJawaban() {
		listJawaban = new ArrayList<Jawaban>();
		for (int i = 0; i < listProblem.size(); i++) {
			listJawaban.add(null);
		}
	}

	@Override
	public View getView(final int nomor, View convertView, ViewGroup parent) {

		View rowView = convertView;
		ViewHolder viewHolder;
		if (rowView == null) {
			LayoutInflater inflater = context.getLayoutInflater();
			rowView = inflater.inflate(R.layout.inspeksi_item, null);
			viewHolder = new ViewHolder();
			viewHolder.layProblem = (LinearLayout) rowView
					.findViewById(R.id.pertanyaan_layout);
			viewHolder.tNomor = (TextView) rowView
					.findViewById(R.id.pertanyaan_nomor);
			viewHolder.tNama = (TextView) rowView
					.findViewById(R.id.pertanyaan_nama);
			viewHolder.tJawaban = (TextView) rowView
					.findViewById(R.id.pertanyaan_jawaban);
			rowView.setTag(viewHolder);
		}

		// Check kontent;

		ViewHolder holder = (ViewHolder) rowView.getTag();
		final Problem problem = listProblem.get(nomor);
		// The click listener below captures this value, so it sends the answer as it stood when
		// the row was last bound.
		final Jawaban jawaban = listJawaban.get(nomor);

		// The shown number is one-based: index 0 gives "1. ".
		holder.tNomor.setText((nomor + 1) + ". ");
		holder.tNama.setText(problem.getProblem());
		// Tampilkan jawaban;
		deteksiJawaban(jawaban, holder);

		// A new listener is set on every bind, replacing the one from whichever row this recycled
		// view showed before.
		holder.layProblem.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, ActivityAbnormal.class);
				intent.putExtra(Helper.PERALATAN_ID, peralatanId);
				intent.putExtra(Helper.GROUNDPATROL_NAMA, mandorName);
				intent.putExtra(Helper.KONDISI_NOMOR, nomor);
				intent.putExtra(Helper.PROBLEM_OBJECT, problem);
				intent.putExtra(Helper.PERALATAN_TYPE, peralatanType);
				intent.putExtra(Helper.INSPEKSI_TANGGAL, tanggal);
				intent.putExtra(Helper.INSPEKSI_JAM, jam);
				intent.putExtra(Helper.INSPEKSI_TIME, time);
				intent.putExtra(Helper.GROUNDPATROL_ID, mandorId);
				// Unanswered questions get no JAWABAN_OBJECT extra at all.
				if (jawaban != null)
					intent.putExtra(Helper.JAWABAN_OBJECT, jawaban);
				context.startActivityForResult(intent,
						ActivityInspeksi.STATE_ABNORMAL);
			}
		});

		return rowView;
	}

	/**
	 * Both branches set every color explicitly, because a recycled row view keeps the colors of
	 * the row it showed before.
	 */
	private void deteksiJawaban(Jawaban jawaban, ViewHolder holder) {
		if (jawaban != null) {
			// warna teks status
			if (jawaban.getOption().getOptionflag() != 9
					&& jawaban.getOption().getOptiontype() == 1) {
				// Red only for an option of type 1 whose flag is not 9. For example, type 1 with
				// flag 3 is red, while type 1 with flag 9, or any type-2 option, is green.
				holder.tJawaban.setTextColor(context.getResources()
						.getColor(R.color.red));
			} else {
				holder.tJawaban.setTextColor(context.getResources().getColor(
						R.color.green));
			}
			holder.tNomor.setTextColor(context.getResources().getColor(
					R.color.black));
			holder.tNama.setTextColor(context.getResources().getColor(
					R.color.black));
			holder.tJawaban.setText(Helper.clearString(jawaban.getOption().getProblemoption()));
			holder.layProblem.setBackgroundColor(context.getResources()
					.getColor(R.color.yellow));
		} else {
			holder.tJawaban.setText("-- Belum ada jawaban --");
			// A theme of 1 gives a dark grey background with white text; any other value gives
			// white with black text.
			if (theme == 1) {
				holder.layProblem.setBackgroundColor(context.getResources()
						.getColor(R.color.grey_dark));
				holder.tNomor.setTextColor(context.getResources().getColor(
						R.color.white));
				holder.tNama.setTextColor(context.getResources().getColor(
						R.color.white));
				holder.tJawaban.setTextColor(context.getResources().getColor(
						R.color.white));
			} else {
				holder.layProblem.setBackgroundColor(context.getResources()
						.getColor(R.color.white));
				holder.tNomor.setTextColor(context.getResources().getColor(
						R.color.black));
				holder.tNama.setTextColor(context.getResources().getColor(
						R.color.black));
				holder.tJawaban.setTextColor(context.getResources().getColor(
						R.color.black));
			}

		}
	}

	/**
	 * Stores or replaces the answer at a question index, which must lie inside the list built by
	 * initArrJawaban, or ArrayList.set throws IndexOutOfBoundsException. Null puts the row back to
	 * the unanswered look.
	 */
	public void setJawaban(Jawaban jawaban, int indeksAbnormal) {
		listJawaban.set(indeksAbnormal, jawaban);
	}

	/**
	 * Returns the live list, not a copy, with null in every unanswered slot.
	 */
	public ArrayList<Jawaban> getListJawaban() {
		return listJawaban;
	}

	public ArrayList<Problem> getListProblem() {
		return listProblem;
	}

}

/*
 * Shows Fks records as RecyclerView rows and narrows them by a text search on schnumber.
 * onCreateViewHolder inflates an ItemFksBinding into a JadwalVH, and onBindViewHolder passes the
 * record at that position of list to bind. A row click hands its record to clickListener. The
 * filter always searches mData, while publishResults swaps list, so list is what the rows show.
 */
package com.synobex.adapter.jadwal

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.synobex.helper.Helper
import com.synobex.model.Fks
import com.synobex.model.FksDetail

import id.synobex.cbmtrans.databinding.ItemFksBinding

import java.util.Locale

class AdapterFKS(
    var list: ArrayList<Fks>,
    val isTower: Boolean,
    private val clickListener: (Fks) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    // Unfiltered source list used by the filter
    val mData: ArrayList<Fks> = list

    inner class JadwalVH(
        private val _bind: ItemFksBinding
    ) : RecyclerView.ViewHolder(_bind.root) {
        /**
         * Saved once, before bind changes anything, so a recycled row that showed a 100 percent
         * item can return to its layout look.
         */
        private val defaultStateVisibility = _bind.btState.visibility
        private val defaultBackground = _bind.itemView.background?.constantState
        private val defaultTextColors = _bind.textView.textColors

        fun bind(_post: Fks, clickListener: (Fks) -> Unit) {
            // Items at 100 percent are shown greyed out with the state button visible
            if (_post.percent?.toInt() == 100) {
                _bind.btState.visibility = View.VISIBLE
                _bind.itemView.setBackgroundColor(Color.parseColor("#ffcccccc"))
                _bind.textView.setTextColor(Color.GRAY)
            } else {
                _bind.btState.visibility = defaultStateVisibility
                // newDrawable builds a fresh drawable from the saved state, so rows do not share
                // one drawable instance.
                _bind.itemView.background = defaultBackground?.newDrawable()
                _bind.textView.setTextColor(defaultTextColors)
            }
            if (!isTower)
                _bind.textView2.text = Helper.convertDateToLocalFormat(_post.startplan)
            else if (_post.details != null && _post.details!!.size > 0) {
                // Each detail adds qstname, a space, optname and a comma-space, so two details
                // give "A x, B y, " with the separator kept after the last.
                var t = ""
                for (f: FksDetail in _post.details!!) {
                    t = t + f.qstname + " " + f.optname + ", "
                }
                _bind.textView2.text = t
            }
            _bind.itemView.setOnClickListener {
                clickListener(_post)
            }
            _bind.textView.text = _post.schnumber
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return JadwalVH(
            ItemFksBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as JadwalVH
        val o = list[position]
        vh.bind(o, clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getFilter(): Filter = object : Filter()    {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val q = constraint.toString()
            val filterResults = FilterResults()
            // On a null CharSequence, toString gives the text "null", so the null check is what
            // makes a null constraint restore the full list, as an empty one does.
            if (constraint == null || q.isEmpty())  {
                filterResults.count = mData.size
                filterResults.values = mData
            } else {
                val filtList = ArrayList<Fks>()

                for (d in mData) {
                    // Case-insensitive substring test, e.g. query AB keeps schnumber abc123.
                    if (d.schnumber.lowercase(Locale.getDefault()).contains(q.lowercase(Locale.ROOT))) {
                        filtList.add(d)
                    }
                }

                filterResults.count = filtList.size
                filterResults.values = filtList
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // An empty query sets list back to the mData object itself.
            list = results?.values as ArrayList<Fks>
            notifyDataSetChanged()
        }
    }
}

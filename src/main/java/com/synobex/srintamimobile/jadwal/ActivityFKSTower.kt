/*
 * Shows one FKS schedule, received as the "FKS" parcelable, as a header of its fields above a
 * searchable list of its equipment rows (towers) loaded from the local Database, each row with its
 * own details attached. Tapping a row opens ActivityPencarianLoading with the incoming extras, the
 * schedule, its user id, the row's ideqp as "ID_TOWER" and "ISFKS" set to true. pageSetup is the
 * only place fks is assigned, so it must run before anything reads fks. It runs in onCreate and
 * again on every onResume, and each run rebuilds the list from the database.
 */
package com.synobex.srintamimobile.jadwal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.synobex.adapter.jadwal.AdapterFKS
import com.synobex.database.Database
import com.synobex.helper.Helper
import com.synobex.model.Fks
import com.synobex.srintamimobile.Page
import com.synobex.srintamimobile.face.IPage
import com.synobex.srintamimobile.inspeksi.ActivityPencarianLoading
import id.synobex.cbmtrans.databinding.PageFksBinding

class ActivityFKSTower : Page(), IPage {
    lateinit var binding: PageFksBinding
    lateinit var data: Database
    lateinit var fks : Fks
    lateinit var extras: Bundle
    private val listFkss: ArrayList<Fks> = ArrayList()
    private lateinit var adapterFKS: AdapterFKS

    var fksSchedule = ArrayList<Fks>()
    private fun postItemClicked(jadwal: Fks) {
        val ideqp = jadwal.ideqp
        extras.putParcelable("FKS",fks)
        val intent = Intent(this, ActivityPencarianLoading::class.java)
        // The incoming extras go in first so that the putExtra calls below override any keys with
        // the same name; for example, GROUNDPATROL_NOMER becomes fks.iduser.
        intent.putExtras(extras)
        intent.putExtra(Helper.GROUNDPATROL_NOMER,fks.iduser)
        // The tower id comes from the tapped row, while the schedule and user id come from the
        // page's own fks.
        intent.putExtra("ID_TOWER",ideqp)
        intent.putExtra("ISFKS",true)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PageFksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setHeader()
        data = Database(this)
        pageSetup()
        // This cannot be null once pageSetup has returned, because the required "FKS" extra lives
        // in this same bundle.
        extras = intent.extras!!
        extras.putParcelable("FKS",fks)
    }

    override fun pageSetup() {
        data.openReadable()
        // Throws if the caller did not pass "FKS"; ActivityFKS supplies it on every row tap.
        fks = intent.getParcelableExtra<Fks>("FKS")!!
        binding.searchView.setQueryHint("Cari Tower")

        fksSchedule = data.getMyFKSschEQPProgress(fks.idsch.toString())
        // Each row's details come from a separate query keyed by the schedule id and that row's
        // ideqp, so a schedule with n towers makes n extra queries.
        fksSchedule.forEach { f->
            f.details = data.getFKSDetail(f.idsch.toString(),f.ideqp)
        }

        binding.viewFksInfo.visibility = View.VISIBLE
        binding.tvFksSch.text = fks.schnumber
        binding.tvFksAction.text = "URGENSI: ${fks.action}"
        binding.tvFksActionplan.text = "RENCANA & TINDAK LANJUT:\n${fks.actionplan}"
        binding.tvFksStartplan.text = "TGL: ${Helper.convert_YYYYmmdd_to_ddMMYYY(fks.startplan)}"
        binding.tvFksCaused.text = "SEBAB: ${fks.caused}"
        binding.tvFksNote.text = fks.descauses

        binding.tvHeader.visibility = View.GONE


        adapterFKS = AdapterFKS(fksSchedule, true) { jadwal ->
            postItemClicked(jadwal)
        }
        binding.rvFks.adapter = adapterFKS
        binding.rvFks.layoutManager = LinearLayoutManager(this)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                adapterFKS.filter.filter(query)
                return false
            }
        })

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.tvHeader.text = "DAFTAR TOWER"
    }

    override fun kembali(v: View?) {
        finish()
    }

    override fun onResume() {
        // Reloads the schedule rows and their details from the database whenever the page returns
        // to the foreground, for example after coming back from ActivityPencarianLoading.
        super.onResume()
        pageSetup()
    }


}

/*
 * Shows the FKS schedules for the user id passed in under Helper.GROUNDPATROL_NOMER, read from the
 * local Database, in a searchable list. Each change in the search box is pushed into the adapter's
 * filter, and tapping a row opens ActivityFKSTower with that Fks as the "FKS" extra. The system
 * back action returns to ActivityHome carrying the same extras, while the on-screen back button
 * only finishes.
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
import com.synobex.srintamimobile.ActivityHome
import com.synobex.srintamimobile.Page
import com.synobex.srintamimobile.face.IPage
import id.synobex.cbmtrans.databinding.PageFksBinding

class ActivityFKS : Page(), IPage {
    private lateinit var binding: PageFksBinding
    lateinit var data: Database
    private val listFkss: ArrayList<Fks> = ArrayList()
    private lateinit var adapterFKS: AdapterFKS

    var fksSchedule = ArrayList<Fks>()
    /**
     * Passes the tapped schedule as a parcelable so ActivityFKSTower can read it back with
     * getParcelableExtra("FKS").
     */
    private fun postItemClicked(jadwal: Fks) {
        val fks = jadwal
        val intent = Intent(this, ActivityFKSTower::class.java)
        intent.putExtra("FKS",fks)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PageFksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        data = Database(this)
        pageSetup()
    }

    /**
     * Routes the system back action through kembali, so Home is started again with this page's
     * extras instead of only leaving this page.
     */
    override fun onBackPressed() {
        kembali(null)
    }

    override fun pageSetup() {
        setHeader()
        // Null when the extra is missing, and that null is passed straight to getMyFKSSchedule.
        val userid = intent?.extras?.getString(Helper.GROUNDPATROL_NOMER)
        data.openReadable()
        fksSchedule = data.getMyFKSSchedule(userid)
        binding.searchView.setQueryHint("Cari FKS")

        adapterFKS = AdapterFKS(fksSchedule, false) { jadwal ->
            postItemClicked(jadwal)
        }
        binding.rvFks.adapter = adapterFKS
        binding.rvFks.layoutManager = LinearLayoutManager(this)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Filtering runs on every change, including a cleared query; returning false
                // leaves the SearchView's default handling in place.
                adapterFKS.filter.filter(query)
                return false
            }
        })

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.tvHeader.text = "JADWAL FKS"
    }

    override fun kembali(v: View?) {
        val intent = Intent(this, ActivityHome::class.java)
        // Forwards every incoming extra, including the user id, so ActivityHome receives the same
        // extras this page received.
        getIntent().extras?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }


}

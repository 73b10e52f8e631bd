/*
 * Shows one piece of equipment from an FKS schedule and lets the user pick which inspection form
 * to open for it. onCreate calls pageSetup, which reads the patrol, equipment and time extras and
 * the FKS parcel, loads the FKS detail rows, and sorts them into regular forms (listFormulir) and,
 * for towers, internal forms (formInternal). setPeralatanData turns both lists into radio buttons.
 * Regular forms come first, with their list index as view id, and internal forms follow, tagged
 * with their form type. pilihFormulir reads the checked button's FormulirTag and starts the
 * matching inspection activity, forwarding the extras bundle held in the class.
 */
package com.synobex.srintamimobile.jadwal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.synobex.database.Database
import com.synobex.helper.Helper
import com.synobex.model.Fks
import com.synobex.model.FksDetail
import com.synobex.model.Form
import com.synobex.model.IEquipment
import com.synobex.model.Joint
import com.synobex.model.Tower
import com.synobex.model.internal.InternalForm
import com.synobex.srintamimobile.Page
import com.synobex.srintamimobile.face.IPage
import com.synobex.srintamimobile.inspeksi.ActivityInspeksi
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiCui
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiIGWS
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiLongsoran
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiSungai
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiTanah
import com.synobex.srintamimobile.inspeksi.ActivityInspeksiXYZ

import id.synobex.cbmtrans.R
import id.synobex.cbmtrans.databinding.ActivityFormFksBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ActivityFKSForm : Page(), IPage {
    lateinit var binding: ActivityFormFksBinding
    lateinit var data: Database
    /**
     * Set in onCreate after pageSetup has run, and then holds the FKS parcel with ideqp filled in;
     * pilihFormulir forwards it to every inspection activity it starts.
     */
    lateinit var extras: Bundle
    /**
     * Assigned in pageSetup from the "FKS" extra; its idsch keys every detail and form lookup.
     */
    lateinit var fks: Fks
    private var idTipePeralatan: String? = null
    private var idPeralatan: String? = null
    private var tower: Tower? = null
    private var joint: Joint? = null
    /**
     * The joint or tower that was loaded, seen through IEquipment so that showDataEquipment, the
     * schedule code and pilihFormulir can read its fields without knowing which one it is.
     */
    private var equipment: IEquipment? = null
    private var peralatanJml = 0
    /**
     * Inspection time in epoch milliseconds; setPeralatanData derives the day of month, the month
     * label and the lock timestamp from it.
     */
    private var time: Long = 0
    private var mandorId = 0
    /**
     * Regular forms in the order their radio buttons are added; a button's view id is its index
     * here, which pilihFormulir relies on to find the form id.
     */
    private val listFormulir = ArrayList<Form>()
    var fksDetail: ArrayList<FksDetail> = ArrayList()
    /**
     * At most one entry per internal form kind, filled only for towers, in the order each kind
     * first appears in fksDetail.
     */
    var formInternal: ArrayList<InternalForm> = ArrayList()
    /**
     * Each of these flags is set on the first detail row of its kind so that later rows of the
     * same kind are skipped rather than loaded a second time.
     */
    var isFormCuiSetup = false
    var isFormLongsoranSetup = false
    var isFormSungaiSetup = false
    var isFormTanahSetup = false
    var isFormIGWSSetup = false
    var isFormXYZSetup = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFormFksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pageSetup()
        initEvent()

        // The field is assigned only after pageSetup, which reads intent.extras on its own; the
        // FKS put back here carries the ideqp that pageSetup set.
        extras = intent.extras!!
        extras.putParcelable("FKS", fks)
    }

    private fun initEvent(){
        // Clicks can only arrive after onCreate returns, so the extras field is always set by the
        // time pilihFormulir runs.
        binding.formulirBtPilihFormulir.setOnClickListener {
            pilihFormulir()
        }
        binding.formulirBtPilihKembali.setOnClickListener {
            finish()
        }
    }

    override fun pageSetup() {
        data = Database(this)
        val extras = intent.extras
        // Requires non-null extras; the integer and long getters give 0 when a key is absent.
        mandorId = extras!!.getInt(Helper.GROUNDPATROL_ID)
        idPeralatan = extras.getString(Helper.PERALATAN_ID)
        idTipePeralatan = extras.getString(Helper.PERALATAN_TYPE)
        peralatanJml = extras.getInt(Helper.PERALATAN_JUMLAH)
        time = extras.getLong(Helper.INSPEKSI_TIME)
        // Opened here for the detail and form queries below; showDataEquipment closes it again, so
        // later reads have to reopen it.
        data.openReadable()

        // The FKS parcel must be present; a missing extra makes this cast throw.
        fks = extras.getParcelable("FKS") as Fks
        fks.ideqp = idPeralatan.toString()

        // get detail FKS
        fksDetail = data.getFKSDetail(fks.idsch.toString(), idPeralatan.toString())

        // Joints take every detail row as a regular form; only towers split rows into internal and
        // regular forms.
        if (Helper.isJoint(data, idTipePeralatan)) {
            joint = data.getJoint(idPeralatan)
            for (fksDt in fksDetail){
                // One Form per detail row, looked up by form id, schedule id and that row's
                // equipment id.
                val form = data.getFormFKS(
                    fksDt.idform.toString(),
                    fks.idsch.toString(),
                    fksDt.ideqp
                )
                listFormulir?.add(form)
            }
            equipment = joint as IEquipment?
            showDataEquipment("Joint")
        } else {
            tower = data.getTower(idPeralatan)
            for (fksDt in fksDetail){
                // Internal form ids are matched against the string form of the Helper constants.
                // Only the first row of each kind loads internal form data, so two CUI rows yield
                // one CUI entry.
                if (fksDt.idform == Helper.ID_FORM_CUI.toString() && !isFormCuiSetup){
                    isFormCuiSetup = true
                    val internalForm = data.getInternalFormDataFKS(fksDt.idform, fks.idsch.toString(), fksDt.ideqp)
                    formInternal.add(internalForm)
                } else if (fksDt.idform == Helper.ID_FORM_LONGSORAN.toString() && !isFormLongsoranSetup){
                    isFormLongsoranSetup = true
                    val internalForm = data.getInternalFormDataFKS(fksDt.idform, fks.idsch.toString(), fksDt.ideqp)
                    formInternal.add(internalForm)
                } else if (fksDt.idform == Helper.ID_FORM_SUNGAI.toString() && !isFormSungaiSetup){
                    isFormSungaiSetup = true
                    val internalForm = data.getInternalFormDataFKS(fksDt.idform, fks.idsch.toString(), fksDt.ideqp)
                    formInternal.add(internalForm)
                } else if (fksDt.idform == Helper.ID_FORM_TANAH.toString() && !isFormTanahSetup){
                    isFormTanahSetup = true
                    val internalForm = data.getInternalFormDataFKS(fksDt.idform, fks.idsch.toString(), fksDt.ideqp)
                    formInternal.add(internalForm)
                } else if (fksDt.idform == Helper.ID_FORM_IGWS.toString() && !isFormIGWSSetup){
                    isFormIGWSSetup = true
                    val internalForm = data.getInternalFormDataFKS(fksDt.idform, fks.idsch.toString(), fksDt.ideqp)
                    formInternal.add(internalForm)
                }else if (fksDt.idform == Helper.ID_FORM_XYZ.toString() && !isFormXYZSetup){
                    isFormXYZSetup = true
                    val internalForm = data.getInternalFormDataFKS(fksDt.idform, fks.idsch.toString(), fksDt.ideqp)
                    formInternal.add(internalForm)
                } else if (fksDt.idform == Helper.ID_FORM_CUI.toString() ||
                    fksDt.idform == Helper.ID_FORM_LONGSORAN.toString() ||
                    fksDt.idform == Helper.ID_FORM_SUNGAI.toString() ||
                    fksDt.idform == Helper.ID_FORM_TANAH.toString() ||
                    fksDt.idform == Helper.ID_FORM_IGWS.toString() ||
                    fksDt.idform == Helper.ID_FORM_XYZ.toString()){
                    continue
                } else {
                    // Any form id outside the six internal kinds is treated as a regular form, as
                    // on the joint path.
                    val form = data.getFormFKS(
                        fksDt.idform.toString(),
                        fks.idsch.toString(),
                        fksDt.ideqp
                    )
                    listFormulir?.add(form)
                }
            }
            equipment = tower as IEquipment?
            showDataEquipment("Tower")
        }
        // Must run after equipment and both form lists are filled, because it builds the radio
        // buttons from them.
        setPeralatanData()

        // This runs after setPeralatanData and writes to the same formulir_tv_status view, so it
        // replaces the status and schedule text written there.
        binding.formulirTvStatus.text = "PERBAIKAN"
    }

    /**
     * Fills the header labels. The line name comes from the equipment's bay id, and "-" is shown
     * when no line matches.
     */
    private fun showDataEquipment(type: String) {
        data.openReadable()
        // Closes the connection afterwards, including the one left open by pageSetup.
        val line = data.getLineByBayID(equipment!!.idbay)
        data.close()
        if (line != null)
            binding.formulirTvPenghantar.text = "Penghantar : " + line.linename
        else binding.formulirTvPenghantar.text = "Penghantar : - "

        binding.formulirTvNomor.text = "No. $type : " + equipment!!.iEquipmentnumber
        binding.formulirTvJenis.text = "Jenis : " + equipment!!.iEquipmentkind
        binding.formulirTvKategori.text = "Kategori : " + equipment!!.categorynamePeriod
    }

    /**
     * Builds one radio button per regular form and one per internal form, checks the first button,
     * and writes the status plus the weekly schedule text. That text comes from the last regular
     * form whose period is 7 days.
     */
    private fun setPeralatanData() {
        val date = Date(time)
        val dFormat = SimpleDateFormat("D")
        val dayOfYear = dFormat.format(date).toInt()
        // Only dayOfMonth, tglBln and tglLock feed the output below.
        val dayOfMonth = SimpleDateFormat("d").format(date).toInt()
        val dayOfWeek = SimpleDateFormat("E").format(date)
        val weekOfYear = SimpleDateFormat("w").format(date).toInt()
        val month = SimpleDateFormat("M").format(date).toInt()
        val year = SimpleDateFormat("yyyy").format(date).toInt()
        val tglBln = SimpleDateFormat("MMM yyyy").format(date)
        val tglLock = SimpleDateFormat("dd-MM-yyyy HH:mm").format(date)
        data.openReadable()
        data.getInspectionLiteByGroundPatrolAndTower(mandorId, idPeralatan)
        data.close()
        var inspeksiData: BooleanArray? = null

        inspeksiData = BooleanArray(listFormulir.size)

        var jadwalPeriksa = ""
        // The inflater service builds each radio button from the formulir_item layout.
        val view = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val formulirRbGroup = findViewById<RadioGroup>(R.id.formulir_rb_group)

        // Counts regular forms so that each button's view id equals its index in listFormulir.
        var i = 0
        for (f in listFormulir) {

            //ambil perioday/frekuensi inspeksi untuk jadwal peralatan yang aktif
            if (f.formperiod.periodday ==
                7
            ) {
                // Moved to the first day of the month so getActualMaximum yields that month's
                // length, for example 30 for a date in April.
                val calendarMinggu = Calendar.getInstance()
                calendarMinggu.timeInMillis = time
                calendarMinggu[Calendar.DATE] = calendarMinggu.getActualMinimum(
                    Calendar.DATE
                )
                var weekAkhirBulan = calendarMinggu.getActualMaximum(
                    Calendar.DATE
                )
                // The equipment's own period chooses the table. A value of 3 uses the half-week
                // windows in jadwalBulanan; any other value uses the full weeks in jadwalMingguan.
                val periodday = equipment!!.periodday
                var awalMinggu = 1
                // Splits each week into two windows. Days 1-3 are w1 and days 4-7 are w1a,
                // repeating for weeks 2-4, and days 25-31 all fall into w4a.
                val jadwalBulanan = HashMap<Int, String>()
                jadwalBulanan[1] = "w1"
                jadwalBulanan[2] = "w1"
                jadwalBulanan[3] = "w1"
                jadwalBulanan[4] = "w1a"
                jadwalBulanan[5] = "w1a"
                jadwalBulanan[6] = "w1a"
                jadwalBulanan[7] = "w1a"
                jadwalBulanan[8] = "w2"
                jadwalBulanan[9] = "w2"
                jadwalBulanan[10] = "w2"
                jadwalBulanan[11] = "w2a"
                jadwalBulanan[12] = "w2a"
                jadwalBulanan[13] = "w2a"
                jadwalBulanan[14] = "w2a"
                jadwalBulanan[15] = "w3"
                jadwalBulanan[16] = "w3"
                jadwalBulanan[17] = "w3"
                jadwalBulanan[18] = "w3a"
                jadwalBulanan[19] = "w3a"
                jadwalBulanan[20] = "w3a"
                jadwalBulanan[21] = "w3a"
                jadwalBulanan[22] = "w4"
                jadwalBulanan[23] = "w4"
                jadwalBulanan[24] = "w4"
                jadwalBulanan[25] = "w4a"
                jadwalBulanan[26] = "w4a"
                jadwalBulanan[27] = "w4a"
                jadwalBulanan[28] = "w4a"
                jadwalBulanan[29] = "w4a"
                jadwalBulanan[30] = "w4a"
                jadwalBulanan[31] = "w4a"
                // Full weeks: days 1-7 are W1, 8-14 are W2, 15-21 are W3, and 22 to the end of the
                // month are W4.
                val jadwalMingguan = HashMap<Int, String>()
                jadwalMingguan[1] = "W1"
                jadwalMingguan[2] = "W1"
                jadwalMingguan[3] = "W1"
                jadwalMingguan[4] = "W1"
                jadwalMingguan[5] = "W1"
                jadwalMingguan[6] = "W1"
                jadwalMingguan[7] = "W1"
                jadwalMingguan[8] = "W2"
                jadwalMingguan[9] = "W2"
                jadwalMingguan[10] = "W2"
                jadwalMingguan[11] = "W2"
                jadwalMingguan[12] = "W2"
                jadwalMingguan[13] = "W2"
                jadwalMingguan[14] = "W2"
                jadwalMingguan[15] = "W3"
                jadwalMingguan[16] = "W3"
                jadwalMingguan[17] = "W3"
                jadwalMingguan[18] = "W3"
                jadwalMingguan[19] = "W3"
                jadwalMingguan[20] = "W3"
                jadwalMingguan[21] = "W3"
                jadwalMingguan[22] = "W4"
                jadwalMingguan[23] = "W4"
                jadwalMingguan[24] = "W4"
                jadwalMingguan[25] = "W4"
                jadwalMingguan[26] = "W4"
                jadwalMingguan[27] = "W4"
                jadwalMingguan[28] = "W4"
                jadwalMingguan[29] = "W4"
                jadwalMingguan[30] = "W4"
                jadwalMingguan[31] = "W4"
                val minggu = if (periodday == 3) jadwalBulanan[dayOfMonth] else jadwalMingguan[dayOfMonth]
                // Turns the window label into a day range. For example, with periodday 3 and day
                // 12 the label is "w2a", giving 11-14. With another periodday and day 23 in April
                // the label is "W4", giving 22-30.
                when (minggu) {
                    "W1" -> {
                        awalMinggu = 1
                        weekAkhirBulan =
                            7
                    }
                    "W2" -> {
                        awalMinggu = 8
                        weekAkhirBulan = 14
                    }
                    "W3" -> {
                        awalMinggu = 15
                        weekAkhirBulan = 21
                    }
                    "W4" -> {
                        // The last window runs to the month's real last day, so 28, 29, 30 or 31
                        // days are all covered.
                        awalMinggu = 22
                        weekAkhirBulan = calendarMinggu.getActualMaximum(
                            Calendar.DATE
                        )
                    }
                    "w1" -> {
                        awalMinggu = 1
                        weekAkhirBulan = 3
                    }
                    "w2" -> {
                        awalMinggu = 8
                        weekAkhirBulan = 10
                    }
                    "w3" -> {
                        awalMinggu = 15
                        weekAkhirBulan = 17
                    }
                    "w4" -> {
                        awalMinggu = 22
                        weekAkhirBulan = 24
                    }
                    "w1a" -> {
                        awalMinggu = 4
                        weekAkhirBulan = 7
                    }
                    "w2a" -> {
                        awalMinggu = 11
                        weekAkhirBulan = 14
                    }
                    "w3a" -> {
                        awalMinggu = 18
                        weekAkhirBulan = 21
                    }
                    "w4a" -> {
                        awalMinggu = 25
                        weekAkhirBulan = calendarMinggu.getActualMaximum(
                            Calendar.DATE
                        )
                    }
                    else -> {
                        awalMinggu = 1
                        weekAkhirBulan = 7
                    }
                }
                Log.d("PERIODE_", "setPeralatanData: " + jadwalBulanan[25])
                Log.d("SRINTAMI", "RANGE : $awalMinggu, $weekAkhirBulan")
                // Overwritten on each 7-day form, so only the last such form in listFormulir
                // decides the schedule text shown.
                jadwalPeriksa = ("Tgl Lock : " + tglLock + "\n" + "Jadwal Mingguan Tgl :" + "\n" +
                        awalMinggu + " - " + weekAkhirBulan + " " + tglBln)
            } else if (f.formperiod.periodday ==
                90
            ) {
                var bulanAwalTW = 1
                do {
                    bulanAwalTW += 3
                } while (bulanAwalTW <= month)
            }

            var date_inspeksi = ""
            // The last inspection date is shown on a second line only when the form has one.
            if (f.inspectiondate != null) date_inspeksi =
                "\n" + Helper.convertTimestampToLocalFormat(
                    f.inspectiondate.toLong()
                )
            val v = view.inflate(R.layout.formulir_item, null)
            // The formulir_item layout's root must be a RadioButton for this cast.
            val rb = v as RadioButton
            // This id is how pilihFormulir maps the checked button back to listFormulir[i].
            rb.id = i
            // A new tag keeps the default INSPEKSI type, which sends this button to
            // ActivityInspeksi.
            val tag = FormulirTag()
            rb.tag = tag
            rb.text = f.header + " " + f.formperiod.formperiodname + date_inspeksi
            formulirRbGroup.addView(rb)
            i++
        }

        // Internal form buttons are added after all regular ones and get no index id; only their
        // tag's formType routes them.
        for (f in formInternal){

            // Ids that match none of the six branches get no button.
            when(f.formId){
                Helper.ID_FORM_TANAH.toInt() -> {
                    var date_inspeksi = ""
                    if (f.inspectionDate != null) date_inspeksi =
                        "\n" + Helper.convertTimestampToLocalFormat(
                            f.inspectionDate!!.toLong()
                        )

                    val v = view.inflate(R.layout.formulir_item, null)
                    val rb = v as RadioButton
                    val tag = FormulirTag()
                    tag.formType = Helper.INSPEKSITANAH
                    rb.tag = tag
                    rb.text = f.formName + date_inspeksi
                    formulirRbGroup.addView(rb)
                }

                Helper.ID_FORM_SUNGAI.toInt() -> {
                    var date_inspeksi = ""
                    if (f.inspectionDate != null) date_inspeksi =
                        "\n" + Helper.convertTimestampToLocalFormat(
                            f.inspectionDate!!.toLong()
                        )

                    val v = view.inflate(R.layout.formulir_item, null)
                    val rb = v as RadioButton
                    val tag = FormulirTag()
                    tag.formType = Helper.INSPEKSISUNGAI
                    rb.tag = tag
                    rb.text = f.formName + date_inspeksi
                    formulirRbGroup.addView(rb)
                }

                Helper.ID_FORM_LONGSORAN.toInt() -> {
                    var date_inspeksi = ""
                    if (f.inspectionDate != null) date_inspeksi =
                        "\n" + Helper.convertTimestampToLocalFormat(
                            f.inspectionDate!!.toLong()
                        )

                    val v = view.inflate(R.layout.formulir_item, null)
                    val rb = v as RadioButton
                    val tag = FormulirTag()
                    tag.formType = Helper.INSPEKSILONGSORAN
                    rb.tag = tag
                    rb.text = f.formName + date_inspeksi
                    formulirRbGroup.addView(rb)
                }

                Helper.ID_FORM_IGWS.toInt() -> {
                    var date_inspeksi = ""
                    if (f.inspectionDate != null) date_inspeksi =
                        "\n" + Helper.convertTimestampToLocalFormat(
                            f.inspectionDate!!.toLong()
                        )

                    val v = view.inflate(R.layout.formulir_item, null)
                    val rb = v as RadioButton
                    val tag = FormulirTag()
                    tag.formType = Helper.INSPEKSIIGWS
                    rb.tag = tag
                    rb.text = f.formName + date_inspeksi
                    formulirRbGroup.addView(rb)
                }

                Helper.ID_FORM_CUI.toInt() -> {
                    var date_inspeksi = ""
                    if (f.inspectionDate != null) date_inspeksi =
                        "\n" + Helper.convertTimestampToLocalFormat(
                            f.inspectionDate!!.toLong()
                        )

                    val v = view.inflate(R.layout.formulir_item, null)
                    val rb = v as RadioButton
                    val tag = FormulirTag()
                    tag.formType = Helper.INSPEKSICUI
                    // Only CUI buttons carry a tower type, and pilihFormulir passes it on as
                    // EQP_TOWERS.
                    tag.towerType = "SUSPENSION"
                    rb.tag = tag
                    rb.text = f.formName + date_inspeksi
                    formulirRbGroup.addView(rb)
                }

                Helper.ID_FORM_XYZ.toInt() -> {
                    var date_inspeksi = ""
                    if (f.inspectionDate != null) date_inspeksi =
                        "\n" + Helper.convertTimestampToLocalFormat(
                            f.inspectionDate!!.toLong()
                        )

                    val v = view.inflate(R.layout.formulir_item, null)
                    val rb = v as RadioButton
                    val tag = FormulirTag()
                    tag.formType = Helper.INSPEKSIXYZ
                    rb.tag = tag
                    rb.text = f.formName + date_inspeksi
                    formulirRbGroup.addView(rb)
                }
            }
        }

        data.close()
        // Preselects the first button, which is the first regular form if there is one; this
        // relies on at least one button having been added.
        val rb = formulirRbGroup.getChildAt(0) as RadioButton
        rb.isChecked = true
        val tvStatus = findViewById<TextView>(R.id.formulir_tv_status)
        // jika status belum terinspeksi
        if ("" == "") {
            tvStatus.text = "Peralatan belum diinspeksi\n\n"
        } else {
            tvStatus.text = ""
        }
        // Appends the schedule range built above, which stays empty when no regular form has a
        // 7-day period.
        tvStatus.text = tvStatus.text.toString() + jadwalPeriksa
    }

    /**
     * Walks every child of the group and starts an activity for each checked button. A RadioGroup
     * keeps at most one button checked.
     */
    fun pilihFormulir() {
        val formulirRbGroup = findViewById<RadioGroup>(R.id.formulir_rb_group)
        val count = formulirRbGroup.childCount
        if (count > 0) {
            var i = 0
            // A do-while in effect, guarded by count > 0; the post-increment check stops after the
            // last child.
            while (true) {
                val rb = formulirRbGroup.getChildAt(i) as RadioButton
                if (rb.isChecked) {
                    val tag = rb.tag as FormulirTag
                    val formType = tag.formType

                    if (formType == Helper.INSPEKSI) {
                        // Valid only for regular-form buttons, whose view id was set to their
                        // index in listFormulir.
                        val idForm = listFormulir[rb.getId()].idform
                        val intent = Intent(this, ActivityInspeksi::class.java)
                        intent.putExtras(extras)
                        intent.putExtra(Helper.FORMULIR_ID, idForm)
                        startActivity(intent)
                    } else if (formType == Helper.INSPEKSICUI) {
                        val intent = Intent(this, ActivityInspeksiCui::class.java)
                        intent.putExtras(extras)
                        // Internal forms get the equipment id and type from the loaded equipment,
                        // on top of the forwarded extras.
                        intent.putExtra(Helper.PERALATAN_ID, equipment!!.idIEquipment)
                        intent.putExtra(Helper.PERALATAN_TYPE, equipment!!.idequipmenttype)
                        // The CUI, Tanah and IGWS intents name their form id explicitly; the
                        // Longsoran, Sungai and XYZ intents below pass no FORMULIR_ID of their
                        // own.
                        intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_CUI)
                        intent.putExtra(Helper.EQP_TOWERS, tag.towerType)
                        startActivity(intent)
                    } else if (formType == Helper.INSPEKSITANAH) {
                        val intent = Intent(this, ActivityInspeksiTanah::class.java)
                        intent.putExtras(extras)
                        intent.putExtra(Helper.PERALATAN_ID, equipment!!.idIEquipment)
                        intent.putExtra(Helper.PERALATAN_TYPE, equipment!!.idequipmenttype)
                        intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_TANAH)
                        startActivity(intent)
                    } else if (formType == Helper.INSPEKSIIGWS) {
                        val intent = Intent(this, ActivityInspeksiIGWS::class.java)
                        intent.putExtras(extras)
                        intent.putExtra(Helper.PERALATAN_ID, equipment!!.idIEquipment)
                        intent.putExtra(Helper.PERALATAN_TYPE, equipment!!.idequipmenttype)
                        intent.putExtra(Helper.FORMULIR_ID, Helper.ID_FORM_IGWS)
                        startActivity(intent)
                    } else if (formType == Helper.INSPEKSILONGSORAN) {
                        val intent = Intent(this, ActivityInspeksiLongsoran::class.java)
                        intent.putExtras(extras)
                        intent.putExtra(Helper.PERALATAN_ID, equipment!!.idIEquipment)
                        intent.putExtra(Helper.PERALATAN_TYPE, equipment!!.idequipmenttype)
                        startActivity(intent)
                    } else if (formType == Helper.INSPEKSISUNGAI){
                        val intent = Intent(this, ActivityInspeksiSungai::class.java)
                        intent.putExtras(extras)
                        intent.putExtra(Helper.PERALATAN_ID, equipment!!.idIEquipment)
                        intent.putExtra(Helper.PERALATAN_TYPE, equipment!!.idequipmenttype)
                        startActivity(intent)
                    } else if (formType == Helper.INSPEKSIXYZ){
                        val intent = Intent(this, ActivityInspeksiXYZ::class.java)
                        intent.putExtras(extras)
                        intent.putExtra(Helper.PERALATAN_ID, equipment!!.idIEquipment)
                        intent.putExtra(Helper.PERALATAN_TYPE, equipment!!.idequipmenttype)
                        startActivity(intent)
                    }
                }
                if (++i >= count) break
            }
        }
    }

    override fun kembali(v: View?) {}

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stored as each radio button's tag; formType chooses the target activity and towerType goes
     * to the CUI inspection.
     */
    class FormulirTag {
        var formID = 0
        /**
         * The default INSPEKSI marks a regular form, which is resolved through the button id.
         */
        var formType = Helper.INSPEKSI
        var towerType: String? = null
    }
}

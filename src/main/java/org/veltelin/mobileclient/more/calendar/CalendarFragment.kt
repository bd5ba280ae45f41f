/*
 * Shows a screen where the user enters a name, a conclusion date and a release date, and sees the
 * time left until release as years, months and days plus a progress bar. onViewCreated binds the
 * views, wires the buttons and date pickers, and picks one of two layouts depending on whether
 * calendarData already holds both dates. Saving validates the two date fields, writes them to
 * calendarData and calls updateTextOnCalendar, which asks the view model to compute the remainder
 * and then copies its results into the views. Deleting resets calendarData to an empty name and
 * zero dates and restores placeholder text.
 */
package org.veltelin.mobileclient.more.calendar

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.veltelin.mobileclient.core.CalendarDateInfo
import org.veltelin.mobileclient.core.Tab
import org.veltelin.mobileclient.core.findNavController
import org.veltelin.mobileclient.core.showErrorDialog
import org.veltelin.mobileclient.more.R
import org.veltelin.mobileclient.navigation.BaseNavFragment

@AndroidEntryPoint(BaseNavFragment::class)
class CalendarFragment : Hilt_CalendarFragment(R.layout.fragment_calendar) {
    override val viewModel: CalendarViewModel by viewModels()
    override var needShowBottomBar: Boolean = true
    override val navController: NavController
        get() = this.findNavController()
    override var tab: Tab = Tab.EMPTY

    /**
     * Created on first access because requireContext() only works once the fragment is attached;
     * throughout this screen a dateConclusion or releaseDate of 0L means the date is not set.
     */
    private val calendarData:CalendarDateInfo by lazy {
        CalendarDateInfo(requireContext())
    }

    /**
     * View references filled in onViewCreated; until then they are null, and the safe calls in
     * updateTextOnCalendar and the delete handler skip them.
     */
    var nameCalendar: TextView? = null
    var dateOfConclusion: TextView? = null
    var releaseDate: TextView? = null
    var yearsBeforeRelease: TextView? = null
    var monthsBeforeRelease: TextView? = null
    var daysBeforeRelease: TextView? = null
    var yearsDeclensionTV: TextView? = null
    var monthsDeclensionTV: TextView? = null
    var daysDeclensionTV: TextView? = null
    var progressBarCalendar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bounds passed to the date pickers below; maxYearDate caps both fields, minYearDate only
        // the conclusion date.
        val minYearDate = SimpleDateFormat(viewModel.sdfDateFormat, Locale.UK).parse("01.01.2000")
        val maxYearDate = SimpleDateFormat(viewModel.sdfDateFormat, Locale.UK).parse("31.12.2060")
        nameCalendar = view.findViewById(org.veltelin.mobileclient.core.R.id.nameCalendar)
        dateOfConclusion = view.findViewById(org.veltelin.mobileclient.core.R.id.dateOfConclusionTV)
        releaseDate = view.findViewById(org.veltelin.mobileclient.core.R.id.releaseDateTV)
        yearsBeforeRelease = view.findViewById(org.veltelin.mobileclient.core.R.id.yearsBeforeRelease)
        monthsBeforeRelease = view.findViewById(org.veltelin.mobileclient.core.R.id.monthsBeforeRelease)
        daysBeforeRelease = view.findViewById(org.veltelin.mobileclient.core.R.id.daysBeforeRelease)
        yearsDeclensionTV = view.findViewById(org.veltelin.mobileclient.core.R.id.yearsDeclensionTV)
        monthsDeclensionTV = view.findViewById(org.veltelin.mobileclient.core.R.id.monthsDeclensionTV)
        daysDeclensionTV = view.findViewById(org.veltelin.mobileclient.core.R.id.daysDeclensionTV)
        progressBarCalendar = view.findViewById(org.veltelin.mobileclient.core.R.id.progress_bar)

        requireView().findViewById<MaterialToolbar>(R.id.calendarToolbar)
            .setNavigationOnClickListener { viewModel.back() }

        // Добавление даты. Показать поля для заполнения данных.
        requireView().findViewById<Button>(R.id.addDateBtn).setOnClickListener {
            // Only swaps the layouts; nothing is stored until the save button passes validation.
            requireView().findViewById<LinearLayout>(R.id.layoutFirstAddDate).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layoutEditCalendar).visibility = View.VISIBLE
        }
        // Удалить дату и вывод дефолтных значений на все текстовые поля и TextField
        requireView().findViewById<Button>(R.id.deleteCaledarBtn).setOnClickListener {
            // Clears the stored values first, then resets every label and field to its
            // placeholder, so a later visit sees the 0L dates and opens the empty-state layout.
            viewModel.yandexEvent("calendar_delete")
            calendarData.name = ""
            calendarData.dateConclusion = 0L
            calendarData.releaseDate = 0L

            nameCalendar?.text = "Имя"
            dateOfConclusion?.text = "дата заключения"
            releaseDate?.text = "дата освобождения"
            requireView().findViewById<TextInputEditText>(R.id.nameET).setText("")
            requireView().findViewById<TextInputEditText>(R.id.dateConclusionET).setText("")
            requireView().findViewById<TextInputEditText>(R.id.releaseDateET).setText("")
            yearsBeforeRelease?.text = "0"
            monthsBeforeRelease?.text = "0"
            daysBeforeRelease?.text = "0"
            yearsDeclensionTV?.text = "ЛЕТ"
            monthsDeclensionTV?.text = "МЕСЯЦЕВ"
            daysDeclensionTV?.text = "ДНЕЙ"

            viewModel.back()
        }
        // Проверка на наличие введенных данных
        if(calendarData.dateConclusion != 0L && calendarData.releaseDate != 0L) {
            requireView().findViewById<LinearLayout>(R.id.layoutEditCalendar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.layoutFirstAddDate).visibility = View.GONE
            requireView().findViewById<TextInputEditText>(R.id.nameET).setText(calendarData.name)
            requireView().findViewById<TextInputEditText>(R.id.dateConclusionET).setText(SimpleDateFormat(viewModel.sdfDateFormat, Locale.UK).format(calendarData.dateConclusion))
            requireView().findViewById<TextInputEditText>(R.id.releaseDateET).setText(SimpleDateFormat(viewModel.sdfDateFormat, Locale.UK).format(calendarData.releaseDate))
            updateTextOnCalendar()
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutEditCalendar).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layoutFirstAddDate).visibility = View.VISIBLE
        }
        // Сохранение введенных данных и обновление всех данных на экране
        requireView().findViewById<Button>(R.id.saveCaledarBtn).setOnClickListener {
            viewModel.yandexEvent("calendar_save")
            // Проверка на наличие введенных данных и показ диалога ошибки в случае неудачи
            if (requireView().findViewById<TextInputEditText>(R.id.dateConclusionET).text.isNullOrEmpty()) {
                showErrorDialog(
                    getString(org.veltelin.mobileclient.networking.R.string.validationCalendarData),
                    getString(org.veltelin.mobileclient.networking.R.string.conclusionDateNotFilled)
                )
                return@setOnClickListener
            } else if (requireView().findViewById<TextInputEditText>(R.id.releaseDateET).text.isNullOrEmpty()) {
                showErrorDialog(
                    getString(org.veltelin.mobileclient.networking.R.string.validationCalendarData),
                    getString(org.veltelin.mobileclient.networking.R.string.dateOfReleaseIsNotFilled)
                )
                return@setOnClickListener
            }

            // The fields cannot be typed into, so their text comes from the picker or from the
            // restored values, both written with sdfDateFormat, which is the pattern parse uses
            // here.
            val conclusionEdit =
                SimpleDateFormat(viewModel.sdfDateFormat, Locale.UK).parse(
                    requireView().findViewById<TextInputEditText>(R.id.dateConclusionET).text.toString()
                )!!.time
            val releaseEdit =
                SimpleDateFormat(viewModel.sdfDateFormat, Locale.UK).parse(
                    requireView().findViewById<TextInputEditText>(R.id.releaseDateET).text.toString()
                )!!.time

            // Проверка даты освобождения относительно даты заключения. Дата освобождения должна быть позже даты заключения
            if(conclusionEdit >= releaseEdit) {
                showErrorDialog(
                    getString(org.veltelin.mobileclient.networking.R.string.validationCalendarData),
                    getString(org.veltelin.mobileclient.networking.R.string.dateOfReleaseIsLessThanDateOfImprisonment)
                )
                return@setOnClickListener
            } else {
                calendarData.name =
                    requireView().findViewById<TextInputEditText>(R.id.nameET).text.toString()
                calendarData.dateConclusion = conclusionEdit
                calendarData.releaseDate = releaseEdit
                // The screen is refreshed from the new values before back() is called.
                updateTextOnCalendar()
                viewModel.back()
            }

        }
        // Обработчик полей ввода даты заключения и освобождения с открытием DatePicker
        requireView().findViewById<TextInputEditText>(R.id.dateConclusionET)
            .transformIntoDatePicker(requireContext(), viewModel.sdfDateFormat)
        // setOnClickListener keeps only the most recent listener, so this call with limits
        // replaces the one installed just above, and the picker opens bounded to the
        // minYearDate–maxYearDate range.
        requireView().findViewById<TextInputEditText>(R.id.dateConclusionET)
            .transformIntoDatePicker(
                requireContext(),
                viewModel.sdfDateFormat,
                minYearDate, maxYearDate
            )
        requireView().findViewById<TextInputEditText>(R.id.releaseDateET)
            .transformIntoDatePicker(requireContext(), viewModel.sdfDateFormat)
        // Same for the release date, whose lower limit is the moment the view was created, so the
        // picker cannot select a day before today.
        requireView().findViewById<TextInputEditText>(R.id.releaseDateET)
            .transformIntoDatePicker(requireContext(), viewModel.sdfDateFormat, Date(), maxYearDate)
    }

    // Метод для обновления всех полей с новыми данными
    private fun updateTextOnCalendar() {
        nameCalendar?.text = calendarData.name
        // Display labels use the full-month-name pattern in the Russian locale, while the edit
        // fields use sdfDateFormat with Locale.UK.
        dateOfConclusion?.text =
            SimpleDateFormat(viewModel.sdfDateFormatFullMonthName, Locale("ru")).format(
                calendarData.dateConclusion
            )
        releaseDate?.text =
            SimpleDateFormat(viewModel.sdfDateFormatFullMonthName, Locale("ru")).format(
                calendarData.releaseDate
            )
        // Must run before the reads below, which take yearsRemain, monthsRemain, daysRemain, the
        // declension texts and progress from the view model as set by this call.
        viewModel.calculateYearMonthDayBeforeRelease(calendarData.dateConclusion, calendarData.releaseDate)
        yearsBeforeRelease?.text = viewModel.yearsRemain.toString()
        monthsBeforeRelease?.text = viewModel.monthsRemain.toString()
        daysBeforeRelease?.text = viewModel.daysRemain.toString()
        yearsDeclensionTV?.text = viewModel.yearsDeclensionText
        monthsDeclensionTV?.text = viewModel.monthsDeclensionText
        daysDeclensionTV?.text = viewModel.daysDeclensionText
        progressBarCalendar?.progress = viewModel.progress
    }

    // Расширенная функция позволяет использовать DatePickerDialog для ввода данных в поле ввода.
    // Required Context as parameter to show Date Picker Dialog by TextInputEditText.
    // And format as parameter. String representation of the date.
    // minDate: Date? allows us set minDate when it required.
    // maxDate: Date? allows us set maxDate when it required
    // For more customization check DatePickerDialog's params.
    private fun TextInputEditText.transformIntoDatePicker(context: Context, format: String, minDate: Date? = null, maxDate: Date? = null) {
        // Focus is disabled so a tap opens the dialog instead of the keyboard; the text only
        // changes through the listener below or through setText.
        isFocusableInTouchMode = false
        isClickable = true
        isFocusable = false

        // One Calendar per call, shared by the listener and the click handler, so reopening the
        // dialog starts at the last picked day; before any pick it holds the current date.
        val myCalendar = Calendar.getInstance()
        val datePickerOnDataSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar.set(Calendar.YEAR, year)
                // DatePicker reports months zero-based, the same as Calendar.MONTH, so March
                // arrives as 2 and is stored unchanged.
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                val sdf = SimpleDateFormat(format, Locale.UK)
                setText(sdf.format(myCalendar.time))
            }

        setOnClickListener {
            DatePickerDialog(
                context, R.style.DataPicker, datePickerOnDataSetListener, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar
                    .get(Calendar.DAY_OF_MONTH)
            ).run {
                // Limits are applied only when given; they are epoch millis, and the DatePicker
                // only lets days between them be picked.
                minDate?.time?.also { datePicker.minDate = it }
                maxDate?.time?.also { datePicker.maxDate = it }
                show()
            }
        }
    }
}

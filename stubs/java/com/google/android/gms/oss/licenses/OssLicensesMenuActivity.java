// Stand-in for Google's play-services-oss-licenses library, which no registry here serves: the
// screen that lists the open-source libraries of the app. It shows the title it is started with and
// the library names of res/raw/third_party_license_metadata ("<offset>:<length> <name>" per line,
// the format the library's build plugin writes) when the app ships that file.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) setTitle(title);
        List<String> names = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id != 0) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(id), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int space = line.indexOf(' ');
                    if (space > 0) names.add(line.substring(space + 1));
                }
            } catch (Exception ignored) {
            }
        }
        ListView list = new ListView(this);
        // Tapping a name does nothing in this stub, unlike the library, whose list opens that
        // library's licence text.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}

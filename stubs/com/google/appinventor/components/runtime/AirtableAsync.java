// Stand-in for the AirtableAsync extension (not served; Airtable can't be reached here): a base is
// a folder under the setting airtable.dir (default stubs/airtable) and a table is a tab-separated
// file in it, column names first, then one record a line.
package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AirtableAsync extends NonVisibleComponent {
    private String baseId = "", tableName = "";

    public AirtableAsync(ComponentContainer container) {
        super(container);
    }

    public void BaseId(String baseId) {
        this.baseId = baseId;
    }

    public void TableName(String tableName) {
        this.tableName = tableName;
    }

    /** Fires GotColumn(column, values in record order, their count, table name). */
    public void GetColumn(String column) {
        File base = new File(System.getProperty("airtable.dir", "stubs/airtable"), baseId);
        try {
            List<String> lines = Files.readAllLines(new File(base, tableName + ".tsv").toPath());
            int index = Arrays.asList(lines.get(0).split("\t")).indexOf(column);
            if (index < 0)
                throw new IOException("no column " + column);
            List<String> values = new ArrayList<>();
            for (String record : lines.subList(1, lines.size())) {
                String[] fields = record.split("\t", -1);
                values.add(index < fields.length ? fields[index] : "");
            }
            EventDispatcher.post(this, "GotColumn", column, values, values.size(), tableName);
        } catch (IOException e) {
            form.sendError("AirtableAsync: table " + tableName + ": " + e.getMessage());
        }
    }
}

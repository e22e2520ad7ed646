/*
 * Stand-in for giCentre Utils' BarChart, which no registry here serves. Only the members this project
 * calls: one vertical bar a value, a value axis on the left and each bar's label under it.
 */
package org.gicentre.utils.stat;

import java.text.DecimalFormat;
import java.text.ParseException;

import processing.core.PApplet;

public class BarChart {
	PApplet parent;
	float[] data = new float[0];
	String[] labels = new String[0];
	float minValue, maxValue;
	boolean valueAxis, categoryAxis;
	DecimalFormat format = new DecimalFormat("#.##");

	public BarChart(PApplet parent) {
		this.parent = parent;
	}

	public void setData(float[] data) {
		this.data = data;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public void showValueAxis(boolean show) {
		valueAxis = show;
	}

	public void setValueFormat(String pattern) {
		format = new DecimalFormat(pattern);
	}

	public void setBarLabels(String[] labels) {
		this.labels = labels;
	}

	public void showCategoryAxis(boolean show) {
		categoryAxis = show;
	}

	/** Draws the chart inside the rectangle at x, y, w wide and h high. */
	public void draw(float x, float y, float w, float h) {
		float left = x + (valueAxis ? 40 : 0);
		float bottom = y + h - (categoryAxis ? 80 : 0);
		float barWidth = (x + w - left) / Math.max(data.length, 1);
		parent.pushStyle();
		parent.stroke(0);
		parent.fill(0);
		parent.line(left, y, left, bottom);
		parent.line(left, bottom, x + w, bottom);
		parent.textAlign(PApplet.RIGHT, PApplet.CENTER);
		if (valueAxis) {
			// each tick label stands at the value it shows, once
			String last = null;
			for (int i = 0; i <= 4; i++) {
				String label = format.format(minValue + (maxValue - minValue) * i / 4);
				try {
					if (!label.equals(last)) {
						parent.text(label, left - 5, scale(format.parse(label).floatValue(), y, bottom));
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				last = label;
			}
		}
		for (int i = 0; i < data.length; i++) {
			float barX = left + i * barWidth, barTop = scale(data[i], y, bottom);
			parent.fill(70, 120, 180);
			parent.noStroke();
			parent.rect(barX + barWidth * 0.1f, barTop, barWidth * 0.8f, bottom - barTop);
			if (categoryAxis && i < labels.length) {
				parent.fill(0);
				parent.pushMatrix();
				parent.translate(barX + barWidth / 2, bottom + 5);
				parent.rotate(-PApplet.QUARTER_PI);
				parent.text(labels[i], 0, 0);
				parent.popMatrix();
			}
		}
		parent.popStyle();
	}

	/** The height at which value sits, from bottom for the minimum to top for the maximum. */
	float scale(float value, float top, float bottom) {
		if (maxValue == minValue) {
			return top;
		}
		return bottom - (value - minValue) / (maxValue - minValue) * (bottom - top);
	}
}

package app.ui.actions2
